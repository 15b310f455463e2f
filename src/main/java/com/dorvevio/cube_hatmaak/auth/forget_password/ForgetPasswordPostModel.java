/*
 * Carries the four values of a password reset to the backend as JSON through Gson. It has no
 * getters, so it is only built and serialized, and the constructor does not compare the two
 * passwords.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The SMS code with the new password, for the phone number it was sent to.
 */
public class ForgetPasswordPostModel {
    @SerializedName("phone_number")
    @Expose
    private String phoneNumber;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("new_password")
    @Expose
    private String password;
    @SerializedName("re_new_password")
    @Expose
    private String confirmPassword;

    public ForgetPasswordPostModel(String phoneNumber, String code, String password, String confirmPassword) {
        this.phoneNumber = phoneNumber;
        this.code = code;
        this.password = password;
        this.confirmPassword = confirmPassword;
    }
}
