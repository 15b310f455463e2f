/*
 * Callback through which the category presenter hands a successfully fetched list to its view.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import java.util.List;

public interface ICategoriesListInterface {

    void success (List<CategoryModel> data);
}
