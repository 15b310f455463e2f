/*
 * Success callback for a product delete; AddOrderFragment reacts by reloading its list.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

public interface IDeleteProductInterface {
    void successDelete();
}
