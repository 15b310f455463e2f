/*
 * Receives the city list after the cities request succeeds.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import java.util.List;

public interface ICitiesInterface {
    void successCities(List<CityModel> citiesModels);
}
