/*
 * Spinner adapter that shows category names both in the closed spinner and in its dropdown. It
 * keeps its own copy of the list. Both getView and getDropDownView go through getCustomView, which
 * takes the base class's dropdown row and sets its text1 to the category's name.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CategorySpinnerAdapter extends ArrayAdapter<CategoryModel> {

    private Context context;
    private List<CategoryModel> categoryModels = new ArrayList<>();
    private boolean first = true;

    public CategorySpinnerAdapter(Context context, List<CategoryModel> categoryModels, int resource) {
        super(context, resource,categoryModels);
        // Copies the given list, so names are looked up in this copy.
        this.categoryModels.clear();
        this.categoryModels.addAll(categoryModels);
        this.context = context;

    }


    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        return getCustomView(position, convertView, parent);
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // The base class inflates or reuses a row from resource, so resource must yield a TextView
        // with id android.R.id.text1 for the lookup below to find it.
        View v = super.getDropDownView(position, convertView, parent);

        ((TextView) v.findViewById(android.R.id.text1)).setText(categoryModels.get(position).getName());
        return v;
    }
}
