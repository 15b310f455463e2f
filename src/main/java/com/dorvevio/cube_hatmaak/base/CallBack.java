/*
 * Callback taking an int flag for showing a layout.
 */
package com.dorvevio.cube_hatmaak.base;

public interface CallBack {
    void showLayout(int isShown);
}
