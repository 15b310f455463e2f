/*
 * Receives a member's answer to a membership request, with true meaning approve.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

public interface RequestJoinDismissListener {

    void confirmMembership(int membershipId, boolean confirm);
}
