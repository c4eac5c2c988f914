/*
 * A GridView subclass with only the constructor that layout inflation uses, so it is created from
 * XML.
 */
package com.quameza.gameboostermega;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/** The settings screen's grid of launcher apps. */
public class MyGridView extends GridView {
    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
