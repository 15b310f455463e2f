/*
 * Gson model of a geocoding reply: the top-level results array is parsed into Result entries that
 * keep only place_id and formatted_address, and Gson ignores any other keys.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reverse-geocoding answer: the places found at a location, nearest first.
 */
public class AddressResponse {
    @SerializedName("results")
    @Expose
    private List<Result> results;

    /**
     * This is null when the reply has no results key.
     */
    public List<Result> getResults() {
        return results;
    }

    public static class Result {
        @SerializedName("place_id")
        @Expose
        private String placeId;
        @SerializedName("formatted_address")
        @Expose
        private String formattedAddress;

        public String getPlaceId() {
            return placeId;
        }

        public String getFormattedAddress() {
            return formattedAddress;
        }
    }
}
