/*
 * Gson model of one family; WebServiceApi returns it from family edit and family search, and
 * FamilyListModel holds a list of them.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One family with its members.
 */
public class ResultModel {
    /**
     * This is a boxed Integer, so it stays null when the JSON lacks id.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("members")
    @Expose
    private List<MeModel> members;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCode() {
        return code;
    }

    public List<MeModel> getMembers() {
        return members;
    }
}
