/*
 * The filter tints the image, not the background: alpha-80 black over the image's opaque pixels
 * while pressed, a transparent filter otherwise, so no background check is needed.
 */
package com.dorvevio.cube_hatmaak.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * An image button whose image darkens while it is pressed.
 */
public class DarkenedImageButton extends AppCompatImageButton {
    public DarkenedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        setColorFilter(isPressed() ? Color.argb(80, 0, 0, 0) : Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
    }
}
