package com.dorvevio.cube_hatmaak.family_creation.new_account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A family's title and joining code, as sent to create or edit it and as the backend answers.
 */
public class FamilyModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("code")
    @Expose
    private String code;

    public FamilyModel(String title, String code) {
        this.title = title;
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
