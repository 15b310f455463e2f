/*
 * Callback that receives the family returned after a successful edit.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;

public interface IEditFamilyInterface {
    void success(ResultModel resultModel);
}
