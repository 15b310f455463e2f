/*
 * Callback that ProductListPresenter fires with the body of a successful product-list response.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;

import java.util.List;

public interface IProductListInterface {
    void success(List<ProductModel> products);

}
