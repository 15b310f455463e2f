/*
 * Success callback through which AddRecommendationFragment receives the created
 * RecommendationModel.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationModel;

public interface IAddRecommendationInterface {
    void success(RecommendationModel recommendationModel);
}
