/*
 * Adapter that renders each country's name in a spinner row's tvSpinner TextView. The same row is
 * used whether the spinner is closed or open. Both view methods route through getCustomView. It
 * asks ArrayAdapter for an inflated or reused row, then replaces that row's text with the country
 * name at the given position.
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

public class CountrySpinnerAdapter extends ArrayAdapter<CountryModel> {
    private Context context;
    private List<CountryModel> countries;
    private boolean first = true;

    public CountrySpinnerAdapter(@NonNull Context context, List<CountryModel> countryModels, int resource) {
        super(context, resource, countryModels);
        this.countries = new ArrayList<>();
        this.countries.clear();
        // Names come from this copy of the caller's list, taken once at construction. Later
        // changes to the caller's list do not reach this copy.
        this.countries.addAll(countryModels);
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
        // The row comes from the layout resource passed to the constructor, so that layout must
        // contain tvSpinner.
        View row = super.getDropDownView(position, convertView, parent);
        TextView textView = row.findViewById(R.id.tvSpinner);
        textView.setText(countries.get(position).getName());
        return row;
    }
}
