/*
 * Lets a list row ask its screen to reload the family.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

interface RefreshFamilyListener {
    void refreshFamily();
}
