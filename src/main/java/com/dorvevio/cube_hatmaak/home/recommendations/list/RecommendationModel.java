/*
 * Gson model used in both directions. POST_RECOMMENDATION sends one built by the constructor and
 * reads its reply into this type, and GET_RECOMMENDATIONS returns a list that the list screen
 * shows by merchant name and description.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.list;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A merchant that a family member recommends in a category, with where it is.
 */
public class RecommendationModel {
    @SerializedName("merchant_name")
    @Expose
    private String merchantName;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("longitude")
    @Expose
    private Double longitude;
    @SerializedName("latitude")
    @Expose
    private Double latitude;
    /**
     * The Java names sellerId and categoryId are written and read under the JSON keys seller and
     * category.
     */
    @SerializedName("seller")
    @Expose
    private Integer sellerId;
    @SerializedName("category")
    @Expose
    private Integer categoryId;

    public RecommendationModel(String merchantName, String description, Double longitude, Double latitude, Integer sellerId, Integer categoryId) {
        this.merchantName = merchantName;
        this.description = description;
        this.longitude = longitude;
        this.latitude = latitude;
        this.sellerId = sellerId;
        this.categoryId = categoryId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public String getDescription() {
        return description;
    }
}
