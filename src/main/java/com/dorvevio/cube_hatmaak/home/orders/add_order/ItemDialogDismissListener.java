/*
 * Reload hook; AddOrderFragment passes itself to AddItemDialog as this listener.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

public interface ItemDialogDismissListener {
    void refreshProducts();
}
