/*
 * Gson model for the notifications reply, holding the list under the "results" key. If that key is
 * absent from the JSON, results stays null.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationsResponse {

    @SerializedName("results")
    @Expose
    private List<NotificationModel> results;

    public List<NotificationModel> getResults() {
        return results;
    }

    public void setResults(List<NotificationModel> results) {
        this.results = results;
    }
}
