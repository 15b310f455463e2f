/*
 * Builds one shared Retrofit instance for the backend endpoint the first time getClient is called,
 * and every later call returns that same instance. Gson converts request and response bodies. The
 * OkHttp client logs each call and waits up to 60 seconds to connect or read.
 */
package com.dorvevio.cube_hatmaak.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class WebServiceClient {

    private static Retrofit retrofit;

    private static Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();

    public static Retrofit getClient() {
        if (retrofit == null) {
            //for logging all request
            HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
            // BODY level logs the headers and full body of every request and answer.
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(interceptor)
                    .build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(Urls.BackEnd.ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();
        }
        return retrofit;
    }
}
