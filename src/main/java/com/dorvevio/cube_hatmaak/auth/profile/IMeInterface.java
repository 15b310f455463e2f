/*
 * Receives the user returned by a successful load or profile-edit request.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

public interface IMeInterface {

    void success(MeModel meModel);
}
