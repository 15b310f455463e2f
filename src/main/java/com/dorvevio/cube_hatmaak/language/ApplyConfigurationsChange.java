/*
 * An activity that only runs the default AppCompatActivity creation and adds no behaviour of its
 * own.
 */
package com.dorvevio.cube_hatmaak.language;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ApplyConfigurationsChange extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
