/*
 * Callback that receives the unit list from a successful units request.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import java.util.List;

public interface IUnitsListInterface {
    void success(List<UnitModel> units);
}
