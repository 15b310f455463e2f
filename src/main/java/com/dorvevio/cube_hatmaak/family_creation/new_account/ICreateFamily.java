/*
 * Callback a screen implements to receive the family returned after creation succeeds.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

public interface ICreateFamily {

    void success(FamilyModel family);
}
