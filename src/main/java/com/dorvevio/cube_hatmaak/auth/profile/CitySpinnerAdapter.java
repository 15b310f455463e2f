/*
 * Spinner adapter that shows each city's name in the tvSpinner TextView. The same row is used for
 * the closed spinner and for its drop-down list. getView and getDropDownView both delegate to
 * getCustomView. That method lets ArrayAdapter inflate or reuse the row, then overwrites the text
 * with the name of the city at that position.
 */
package com.dorvevio.cube_hatmaak.auth.profile;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorvevio.cube_hatmaak.R;

import java.util.ArrayList;
import java.util.List;

public class CitySpinnerAdapter extends ArrayAdapter<CityModel> {
    private Context context;
    private List<CityModel> cities;
    private boolean first = true;

    public CitySpinnerAdapter(@NonNull Context context, List<CityModel> cities, int resource) {
        super(context, resource, cities);
        // Names are read from this private list, copied at construction. Positions must line up
        // with the items held by the base adapter.
        this.cities = new ArrayList<>();
        this.cities.clear();
        this.cities.addAll(cities);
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
        // The base adapter inflates the row from the constructor's resource or reuses convertView,
        // so that layout must contain tvSpinner.
        View row = super.getDropDownView(position, convertView, parent);
        TextView textView = row.findViewById(R.id.tvSpinner);
        textView.setText(cities.get(position).getName());
        return row;
    }
}
