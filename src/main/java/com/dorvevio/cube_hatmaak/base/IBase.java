/*
 * Reports failures and string or int errors, and supplies a Context.
 */
package com.dorvevio.cube_hatmaak.base;

import android.content.Context;

public interface IBase {
    void failure(Throwable t);

    void error(String message);

    void error(int message);

    Context getContext();
}
