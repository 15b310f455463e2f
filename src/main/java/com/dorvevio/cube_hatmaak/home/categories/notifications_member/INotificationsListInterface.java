/*
 * Callback contract that receives the parsed notifications response after a successful request.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

public interface INotificationsListInterface {
    void success(NotificationsResponse body);
}
