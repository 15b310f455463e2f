/*
 * Callback that receives the product the server returned after a successful post.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

public interface IProductPostInterface {
    void success(ProductModel product);
}
