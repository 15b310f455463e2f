/*
 * Holds one report row as Gson reads it from JSON: product name, category name, unit name, summed
 * price, units and count. Each field is mapped to a server key by @SerializedName, and the keys
 * use double underscores. @Expose matters only when Gson is built to skip fields without it.
 * prices and units are boxed Double, so a key missing from the JSON leaves them null. count is a
 * primitive int, so a missing key leaves it 0.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReportPeriodModel {
    @SerializedName("family_product__name")
    @Expose
    private String familyProductName;
    @SerializedName("family_product__category__name")
    @Expose
    private String familyProductCategoryName;
    @SerializedName("prices")
    @Expose
    private Double prices;
    @SerializedName("units")
    @Expose
    private Double units;
    @SerializedName("count")
    @Expose
    private int count;
    @SerializedName("family_product__unit__name")
    @Expose
    private String familyProductUnitName;

    public String getFamilyProductName() {
        return familyProductName;
    }

    public void setFamilyProductName(String familyProductName) {
        this.familyProductName = familyProductName;
    }

    public String getFamilyProductCategoryName() {
        return familyProductCategoryName;
    }

    public void setFamilyProductCategoryName(String familyProductCategoryName) {
        this.familyProductCategoryName = familyProductCategoryName;
    }

    public Double getPrices() {
        return prices;
    }

    public void setPrices(Double prices) {
        this.prices = prices;
    }

    public Double getUnits() {
        return units;
    }

    public void setUnits(Double units) {
        this.units = units;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFamilyProductUnitName() {
        return familyProductUnitName;
    }

    public void setFamilyProductUnitName(String familyProductUnitName) {
        this.familyProductUnitName = familyProductUnitName;
    }
}
