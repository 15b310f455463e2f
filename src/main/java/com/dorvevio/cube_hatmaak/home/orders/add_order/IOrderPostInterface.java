/*
 * Callback that OrderPostPresenter fires when the order POST succeeds.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

public interface IOrderPostInterface {
    void success();
}
