/*
 * Receives the country list after the countries request succeeds.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import java.util.List;

public interface ICountriesInterface {
    void successCountries(List<CountryModel> countries);
}
