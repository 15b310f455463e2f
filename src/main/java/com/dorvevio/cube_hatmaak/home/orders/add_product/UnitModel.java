/*
 * Gson model of one unit from GET_UNITS: an id and a name, each null if the JSON lacks it.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnitModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
