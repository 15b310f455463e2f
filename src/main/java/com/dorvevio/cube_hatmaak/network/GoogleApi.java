/*
 * Declares one Retrofit GET to geocode/json that sends latlng and key as query values and parses
 * the result into AddressResponse.
 */
package com.dorvevio.cube_hatmaak.network;

import com.dorvevio.cube_hatmaak.home.recommendations.add.AddressResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface GoogleApi {
    @GET("geocode/json")
    Call<AddressResponse> GET_ADDRESS (@Query("latlng")String latLng, @Query("key")String key);

}
