/*
 * Callback with a single argument-less success notification.
 */
package com.dorvevio.cube_hatmaak.home.orders;

public interface IDeleteOrderInterface
{
    void success();
}
