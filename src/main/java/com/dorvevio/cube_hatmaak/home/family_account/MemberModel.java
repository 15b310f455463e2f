/*
 * Holds one membership record that Gson parses from the JSON keys id and user, with user mapped to
 * a MeModel; @Expose matters only for a Gson set to skip unexposed fields.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MemberModel {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("user")
    @Expose
    private MeModel user;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public MeModel getUser() {
        return user;
    }

    public void setUser(MeModel user) {
        this.user = user;
    }
}
