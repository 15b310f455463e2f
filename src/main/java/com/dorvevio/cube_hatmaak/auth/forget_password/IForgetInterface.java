/*
 * One callback that both recovery screens implement, so the presenter can tell them a request
 * succeeded.
 */
package com.dorvevio.cube_hatmaak.auth.forget_password;

public interface IForgetInterface {
    void success();
}
