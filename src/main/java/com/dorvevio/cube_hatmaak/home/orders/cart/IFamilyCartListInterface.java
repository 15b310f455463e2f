/*
 * Callback that receives a category's cart order lines on success.
 */
package com.dorvevio.cube_hatmaak.home.orders.cart;

import java.util.List;

public interface IFamilyCartListInterface {
    void success(List<CartOrderModel> familyCartModel);
}
