/*
 * Gson model of a family's cart: its id, the family id, the total price and the list of order
 * lines.
 */
package com.dorvevio.cube_hatmaak.home.orders.cart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FamilyCartModel {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("family")
    @Expose
    private Integer family;
    /**
     * This is boxed, so a missing total stays null rather than 0.0.
     */
    @SerializedName("total_price")
    @Expose
    private Double totalPrice;
    /**
     * categories_total is taken as a raw string, and this class does not turn it into per-category
     * objects.
     */
    @SerializedName("categories_total")
    @Expose
    private String categoriesTotal;
    /**
     * Each order element is parsed as a CartOrderModel, and the list is null when the key is
     * absent.
     */
    @SerializedName("orders")
    @Expose
    private List<CartOrderModel> orders;

    public List<CartOrderModel> getOrders() {
        return orders;
    }

    public void setOrders(List<CartOrderModel> orders) {
        this.orders = orders;
    }

    public String getCategoriesTotal() {
        return categoriesTotal;
    }

    public void setCategoriesTotal(String categoriesTotal) {
        this.categoriesTotal = categoriesTotal;
    }

    public Integer getFamily() {
        return family;
    }

    public void setFamily(Integer family) {
        this.family = family;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(Double totalPrice) {
        this.totalPrice = totalPrice;
    }

}
