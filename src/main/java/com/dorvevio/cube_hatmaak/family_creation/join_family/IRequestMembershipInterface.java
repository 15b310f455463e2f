/*
 * Callback for a membership request that the server accepted.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

public interface IRequestMembershipInterface {
    void success();
}
