/*
 * Gson-mapped order record sent in the POST body; every field carries @Expose and a snake_case
 * JSON name. The three constructors fill different subsets of the fields. The first takes product,
 * member and count for a new order. The other two take count and price, and the last of them also
 * sets isDone to false. familyList and unit are set only through their setters.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderPostModel {

    @Expose
    @SerializedName("family_list")
    private Integer familyList;

    /**
     * Primitive, so it always holds a number (0.0 if never set), unlike the boxed fields, which
     * stay null until assigned.
     */
    @SerializedName("order_count")
    @Expose
    private double orderCount;

    @SerializedName("is_done")
    @Expose
    private Boolean isDone;

    @SerializedName("family_member")
    @Expose
    private Integer familyMember;

    @SerializedName("family_product")
    @Expose
    private Integer familyProduct;

    @SerializedName("unit")
    @Expose
    private Integer unit;

    @SerializedName("price")
    @Expose
    private Double price;

    /**
     * Used by OrderPostPresenter.addOrder; isDone, price, unit and familyList stay null here
     * rather than taking default values.
     */
    public OrderPostModel(Integer familyProduct, Integer familyMember, double orderCount) {
        this.familyProduct = familyProduct;
        this.familyMember = familyMember;
        this.orderCount = orderCount;

    }

    /**
     * The primitive isDone argument is boxed into the Boolean field, so this constructor never
     * leaves it null.
     */
    public OrderPostModel( boolean isDone, double orderCount, Double price) {
        this.isDone = isDone;
        this.orderCount = orderCount;
        this.price = price;
    }

    /**
     * Same as the previous constructor, but with isDone fixed to false.
     */
    public OrderPostModel(double orderCount, Double price) {
        this.orderCount = orderCount;
        this.price = price;
        this.isDone = false;
    }

    public Integer getFamilyList() {
        return familyList;
    }

    public void setFamilyList(Integer familyList) {
        this.familyList = familyList;
    }

    public Integer getFamilyMember() {
        return familyMember;
    }

    public void setFamilyMember(Integer familyMember) {
        this.familyMember = familyMember;
    }

    public Integer getFamilyProduct() {
        return familyProduct;
    }

    public void setFamilyProduct(Integer familyProduct) {
        this.familyProduct = familyProduct;
    }

    public double getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(double orderCount) {
        this.orderCount = orderCount;
    }

    public Boolean getIsDone() {
        return isDone;
    }

    public void setIsDone(Boolean isDone) {
        this.isDone = isDone;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Integer getUnit() {
        return unit;
    }

    public void setUnit(Integer unit) {
        this.unit = unit;
    }
}
