package com.dorvevio.cube_hatmaak.auth.login;

/**
 * Receives the token key the backend gave for a phone number and password.
 */
public interface ILoginInterface {
    void success(String authToken);
}
