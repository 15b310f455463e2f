/*
 * Gson model of one notification: the JSON keys title and data_payload fill the outer object, and
 * the nested payload carries its own title, content, request time and membership id.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification; a join request carries the membership to approve in its data payload.
 */
public class NotificationModel {
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("data_payload")
    @Expose
    private DataPayload dataPayload;

    public String getTitle() {
        return title;
    }

    public DataPayload getDataPayload() {
        return dataPayload;
    }

    public static class DataPayload {
        @SerializedName("title")
        @Expose
        private String title;
        @SerializedName("content")
        @Expose
        private String content;
        @SerializedName("membership_request_time")
        @Expose
        private String membershipRequestTime;
        /**
         * This is a primitive int, so a payload without membership_id reads as 0 rather than null.
         */
        @SerializedName("membership_id")
        @Expose
        private int membershipId;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getMembershipRequestTime() {
            return membershipRequestTime;
        }

        public int getMembershipId() {
            return membershipId;
        }
    }
}
