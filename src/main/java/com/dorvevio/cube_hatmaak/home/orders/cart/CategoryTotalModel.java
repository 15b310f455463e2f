/*
 * Gson model pairing a product category id with the summed price for that category.
 */
package com.dorvevio.cube_hatmaak.home.orders.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryTotalModel {

    /**
     * The double underscore is part of the JSON key and must match the server's field name
     * exactly.
     */
    @SerializedName("family_product__category")
    @Expose
    private Integer familyProductCategory;
    @SerializedName("category_sum")
    @Expose
    private Double categorySum;

    public Integer getFamilyProductCategory() {
        return familyProductCategory;
    }

    public void setFamilyProductCategory(Integer familyProductCategory) {
        this.familyProductCategory = familyProductCategory;
    }

    public Double getCategorySum() {
        return categorySum;
    }

    public void setCategorySum(Double categorySum) {
        this.categorySum = categorySum;
    }

}
