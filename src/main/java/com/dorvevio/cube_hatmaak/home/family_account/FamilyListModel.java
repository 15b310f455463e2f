package com.dorvevio.cube_hatmaak.home.family_account;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The families of the signed-in user; empty when there is none.
 */
public class FamilyListModel {
    @SerializedName("results")
    @Expose
    private List<ResultModel> results;

    public List<ResultModel> getResults() {
        return results;
    }
}
