package com.dorvevio.cube_hatmaak.auth.register;

/**
 * Receives the new account after a successful registration.
 */
public interface IRegisterInterface {
    void success(RegisterResponseModel registerResponseModel);
}
