/*
 * Shows each UnitModel by its name in the units spinner, both in the closed field and in the open
 * list.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_product;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class UnitsSpinnerAdapter extends ArrayAdapter<UnitModel> {
    /**
     * Holds a copy of the given list, indexed by the same positions as the adapter's own items.
     */
    private List<UnitModel> units = new ArrayList<>();
    private Context context;
    private boolean first = true;

    public UnitsSpinnerAdapter(Context context, List<UnitModel> units, int resource) {
        super(context, resource, units);
        this.units.clear();
        this.units.addAll(units);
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
        // Builds both the closed view and the open rows through ArrayAdapter's drop-down path,
        // using the resource passed to the constructor. That layout must contain
        // android.R.id.text1, whose text is then set to the unit name instead of toString.
        View row = super.getDropDownView(position, convertView, parent);
        TextView textView = row.findViewById(android.R.id.text1);
        textView.setText(units.get(position).getName());

        return row;
    }
}
