/*
 * Success callback that carries the address lookup result back to the fragment.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

public interface IGoogle {
    void success(AddressResponse addressResponse);
}
