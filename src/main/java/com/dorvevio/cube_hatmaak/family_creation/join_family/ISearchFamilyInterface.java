/*
 * Callback that receives the family found by a code search.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;

public interface ISearchFamilyInterface {
    void success(ResultModel response);
}
