/*
 * Callback that a confirm dialog calls once the user agrees to delete an order.
 */
package com.dorvevio.cube_hatmaak.home.orders;

public interface OrderDialogDismissListener {
    void deleteOrder();
}
