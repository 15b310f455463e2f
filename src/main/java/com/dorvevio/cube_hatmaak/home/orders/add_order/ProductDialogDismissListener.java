package com.dorvevio.cube_hatmaak.home.orders.add_order;

/**
 * Receives the product id the confirm dialog's agree button wants deleted.
 */
public interface ProductDialogDismissListener {
    void deleteProduct(int id);
}
