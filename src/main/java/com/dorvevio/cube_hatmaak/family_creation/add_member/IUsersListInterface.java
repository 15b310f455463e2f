/*
 * Receives the user list returned by a search.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;

import java.util.List;

public interface IUsersListInterface {

    void success(List<MeModel> users);

}
