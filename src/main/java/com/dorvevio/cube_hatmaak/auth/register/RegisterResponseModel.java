/*
 * Gson fills the new id and phone number from the reply; with no getters, nothing in this class
 * exposes them.
 */
package com.dorvevio.cube_hatmaak.auth.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The account the backend created.
 */
public class RegisterResponseModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
}
