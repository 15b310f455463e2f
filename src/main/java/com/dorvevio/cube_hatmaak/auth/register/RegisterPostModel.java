/*
 * Carries a new account's values to the backend through Gson; it has no getters, so it is only
 * built and serialized.
 */
package com.dorvevio.cube_hatmaak.auth.register;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A new account; dd and mm are the birth day and month, and fields left null are not sent.
 */
public class RegisterPostModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("password")
    @Expose
    private String password;
    /**
     * Boxed, so a missing day or month can be null rather than zero.
     */
    @SerializedName("dd")
    @Expose
    private Integer dd;
    @SerializedName("mm")
    @Expose
    private Integer mm;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public RegisterPostModel(String email, String firstName, String phoneNumber, String password, Integer dd, Integer mm) {
        this.email = email;
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.password = password;
        this.dd = dd;
        this.mm = mm;
    }

    public RegisterPostModel(String email, String firstName, String phoneNumber, String password, Integer dd, Integer mm, String avatar) {
        // Chaining to the six-argument constructor sets the shared fields once; without this
        // constructor the avatar stays null.
        this(email, firstName, phoneNumber, password, dd, mm);
        this.avatar = avatar;
    }
}
