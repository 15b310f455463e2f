/*
 * Spinner adapter that shows each ProductModel by its name. Both the closed spinner view and the
 * drop-down rows come from getCustomView, which takes ArrayAdapter's drop-down row and overwrites
 * its text1 with the product name. getSelectedItem returns items from ArrayAdapter's list, while
 * the names are read from the adapter's own copy of that list.
 */
package com.dorvevio.cube_hatmaak.home.orders.add_order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvevio.cube_hatmaak.home.orders.add_product.ProductModel;

import java.util.ArrayList;
import java.util.List;

public class ProductsSpinnerAdapter extends ArrayAdapter<ProductModel> {

    private Context context;
    /**
     * Copy of the constructor list; getCustomView reads names from it by position.
     */
    private List<ProductModel> products = new ArrayList<>();
    private boolean first = true;

    public ProductsSpinnerAdapter(@NonNull Context context, @NonNull List<ProductModel> objects, int resource) {
        // ArrayAdapter keeps the given list for getItem and getCount, and the resource also serves
        // as the drop-down layout because none is set separately.
        super(context, resource, objects);
        products.clear();
        products.addAll(objects);
        this.context = context;

    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }


    public View getCustomView(int position, View convertView, ViewGroup parent) {
        // super.getDropDownView inflates or reuses a row from the constructor's layout, which must
        // hold a TextView with id android.R.id.text1.
        View row = super.getDropDownView(position, convertView, parent);
        TextView types = row.findViewById(android.R.id.text1);
        // Setting the name here replaces the text ArrayAdapter wrote from the item's toString.
        types.setText(products.get(position).getName());
        return row;
    }

}
