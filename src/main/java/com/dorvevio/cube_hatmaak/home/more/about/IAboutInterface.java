/*
 * Callback through which a view receives the loaded content list.
 */
package com.dorvevio.cube_hatmaak.home.more.about;

import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;

import java.util.List;

public interface IAboutInterface {

    void success(List<ContentModel> contentModel);
}
