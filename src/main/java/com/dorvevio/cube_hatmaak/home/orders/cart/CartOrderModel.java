/*
 * Gson model of one order line in a family cart, mapping snake_case JSON keys onto fields with
 * plain getters and setters.
 */
package com.dorvevio.cube_hatmaak.home.orders.cart;

import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CartOrderModel {

    /**
     * Each field is read only under its SerializedName key, and Expose matters when Gson is set to
     * skip fields without it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("family_member")
    @Expose
    private Integer familyMember;
    /**
     * This is a primitive double, so an absent or null count leaves 0.0, while the boxed price
     * below can be null.
     */
    @SerializedName("order_count")
    @Expose
    private double orderCount;
    @SerializedName("price")
    @Expose
    private Double price;
    /**
     * The product arrives as a nested JSON object under family_product and is parsed into a full
     * ProductModel.
     */
    @SerializedName("family_product")
    @Expose
    private ProductModel product;
    /**
     * The member's avatar and display name are carried as plain strings next to the family_member
     * id.
     */
    @SerializedName("family_member_avatar")
    @Expose
    private String familyMemberAvatar;
    @SerializedName("family_member_name")
    @Expose
    private String familyMemberName;
    /**
     * The modified value is kept as the raw string from the server, and nothing here parses it.
     */
    @SerializedName("modified")
    @Expose
    private String modified;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(Integer familyMember) {
        this.familyMember = familyMember;
    }

    public double getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(double orderCount) {
        this.orderCount = orderCount;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public ProductModel getProduct() {
        return product;
    }

    public void setProduct(ProductModel product) {
        this.product = product;
    }

    public String getFamilyMemberAvatar() {
        return familyMemberAvatar;
    }

    public void setFamilyMemberAvatar(String familyMemberAvatar) {
        this.familyMemberAvatar = familyMemberAvatar;
    }

    public String getFamilyMemberName() {
        return familyMemberName;
    }

    public void setFamilyMemberName(String familyMemberName) {
        this.familyMemberName = familyMemberName;
    }

    public String getModified() {
        return modified;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }
}
