/*
 * Gson body for a complaint, built with an email and a message and posted through POST_COMPLAINT,
 * which also decodes its reply into this type.
 */
package com.dorvevio.cube_hatmaak.home.more.complaint;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ComplaintModel {
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("message")
    @Expose
    private String message;

    public ComplaintModel(String email, String message) {
        this.email = email;
        this.message = message;
    }
}
