// Stands in for material's TextInputLayout (library internal: the input frame d).
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Has none of material's hint, box or error views.
 */
public class TextInputLayout extends LinearLayout {
    public final FrameLayout d;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        d = new FrameLayout(context);
        addView(d);
    }
}
