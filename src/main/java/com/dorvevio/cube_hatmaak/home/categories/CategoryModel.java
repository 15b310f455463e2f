/*
 * Holds one category as Gson reads it: id, name, an icon string and two counts, with no setters or
 * constructor, so only the reply fills it.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A shopping category with the family's open orders and recommendations in it.
 */
public class CategoryModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("icon")
    @Expose
    private String icon;
    /**
     * Both counts are boxed, so a reply missing them gives null rather than zero, and callers that
     * unbox them would throw.
     */
    @SerializedName("orders_count")
    @Expose
    private Integer ordersCount;
    @SerializedName("recommendations_count")
    @Expose
    private Integer recommendationsCount;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public Integer getOrdersCount() {
        return ordersCount;
    }

    public Integer getRecommendationsCount() {
        return recommendationsCount;
    }
}
