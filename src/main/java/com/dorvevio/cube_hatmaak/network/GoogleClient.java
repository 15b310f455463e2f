/*
 * Builds the Retrofit instance for the geocoding endpoint. Its OkHttp client logs full request and
 * response bodies and waits up to 60 seconds to connect or read. Responses are parsed by Gson;
 * pretty printing changes only how Gson writes JSON.
 */
package com.dorvevio.cube_hatmaak.network;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GoogleClient {

    private static HttpLoggingInterceptor interceptor;
    private static OkHttpClient okHttpClient;
    private static Retrofit retrofit;

    private static Gson gson = new GsonBuilder()
            .setPrettyPrinting()
            .create();


    public static Retrofit getClient() {


        //for logging all request
        interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);


        okHttpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor) //logging all request
                .build();

        // The Retrofit instance is built once, on the first call, with that call's client. Later
        // calls return it unchanged even though each one builds a new client.
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(Urls.BackEnd.GOOGLE_ENDPOINT)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .build();
        }

        return retrofit;


    }
}
