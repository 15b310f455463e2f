/*
 * Callback contract with one no-argument method that signals a membership approval succeeded.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

public interface IMemberApproveInterface {
    void success();
}
