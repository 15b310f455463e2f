/*
 * Callback that hands an OrderPostModel to the screen after an order request succeeds.
 */
package com.dorvevio.cube_hatmaak.home.orders;

import com.dorvevio.cube_hatmaak.home.orders.add_order.OrderPostModel;

public interface IPatchOrderInterface
{
    void success(OrderPostModel model);
}
