// Stands in for material's Chip (library internal: only the checked-change listener field i).
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

/**
 * A plain CheckBox, without material's chip drawing.
 */
public class Chip extends CheckBox {
    public OnCheckedChangeListener i;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
