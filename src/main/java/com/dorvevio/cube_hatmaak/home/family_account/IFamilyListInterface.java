/*
 * Receives the family list returned by the server.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import java.util.List;

public interface IFamilyListInterface {
    void success(List<ResultModel> resultModels);
}
