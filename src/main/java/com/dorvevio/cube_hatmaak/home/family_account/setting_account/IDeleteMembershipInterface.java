/*
 * Callback a row receives when a membership deletion succeeds.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

public interface IDeleteMembershipInterface {
    void success();
}
