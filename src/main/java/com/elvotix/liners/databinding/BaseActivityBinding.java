/*
 * Inflates base_activity, the frame around a screen's own layout. It has a title bar with left and
 * right icons, a title text and a close button, and a content container below them. Each view is
 * found by id once, so callers reuse the fields instead of searching the tree again.
 */
package com.elvotix.liners.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvotix.liners.R;

/** View binding of base_activity: the title bar above the content container. */
public final class BaseActivityBinding {
    public final LinearLayout root;
    public final View closeButton;
    public final ViewGroup content;
    public final ImageView titleLeft;
    public final ImageView titleRight;
    public final TextView titleText;

    private BaseActivityBinding(LinearLayout root) {
        this.root = root;
        this.closeButton = root.findViewById(R.id.closeButton);
        this.content = root.findViewById(R.id.content);
        this.titleLeft = root.findViewById(R.id.titleLeft);
        this.titleRight = root.findViewById(R.id.titleRight);
        this.titleText = root.findViewById(R.id.titleText);
    }

    public static BaseActivityBinding inflate(LayoutInflater inflater) {
        // The cast requires base_activity's root element to be a LinearLayout; any other root type
        // throws ClassCastException here.
        return new BaseActivityBinding((LinearLayout) inflater.inflate(R.layout.base_activity, null, false));
    }
}
