/*
 * Gson model of a product, used both as the body of POST_PRODUCT and as the parsed items of
 * GET_PRODUCTS. The constructor fills only what a new product sends; id and unitName stay null
 * there and are set only when a server reply is parsed.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A family's product in a category, with its unit and price. The backend adds the unit's name.
 */
public class ProductModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("unit")
    @Expose
    private Integer unit;
    @SerializedName("unit_name")
    @Expose
    private String unitName;
    /**
     * price is a boxed Double, so it is null when absent rather than 0.
     */
    @SerializedName("price")
    @Expose
    private Double price;
    @SerializedName("category")
    @Expose
    private Integer category;

    public ProductModel(String name, Integer unit, Double price, Integer category) {
        this.name = name;
        this.unit = unit;
        this.price = price;
        this.category = category;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    public Double getPrice() {
        return price;
    }
}
