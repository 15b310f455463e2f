/*
 * Callbacks for an add result, with or without a user.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import com.dorvevio.cube_hatmaak.auth.profile.MeModel;

public interface IAddMemberInterface {
    void success(MeModel model);

    void success();
}
