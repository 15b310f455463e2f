/*
 * Success callback without data; the profile screen implements it to end the session.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

public interface ILogoutInterface {
    void success();
}
