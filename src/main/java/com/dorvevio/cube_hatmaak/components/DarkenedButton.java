/*
 * Runs on each state change; when pressed, black at alpha 80 of 255 (about 31%) is drawn over the
 * background's opaque pixels, and a transparent filter otherwise leaves it as drawn. With no
 * background there is nothing to tint.
 */
package com.dorvevio.cube_hatmaak.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button whose background darkens while it is pressed.
 */
public class DarkenedButton extends AppCompatButton {
    public DarkenedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        if (getBackground() != null)
            getBackground().setColorFilter(isPressed() ? Color.argb(80, 0, 0, 0) : Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
    }
}
