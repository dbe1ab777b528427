/*
 * Binds an already inflated ad area by finding its headline text. bind is the only way to create
 * one. It fails at once when the headline is missing, rather than handing NativeAdHolder a null
 * view to set text on.
 */
package com.elvotix.liners.databinding;

import android.view.View;
import android.widget.TextView;

import com.elvotix.liners.R;

/** View binding of layout_native_ad, the native ad area of the main screen. */
public final class NativeAdBinding {
    public final View root;
    public final TextView adHeadline;

    private NativeAdBinding(View root, TextView adHeadline) {
        this.root = root;
        this.adHeadline = adHeadline;
    }

    public static NativeAdBinding bind(View root) {
        TextView adHeadline = root.findViewById(R.id.adHeadline);
        if (adHeadline == null) {
            // getResourceName gives the id's full name in the form package:id/entry, so the
            // message says which view was missing.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.adHeadline));
        }
        return new NativeAdBinding(root, adHeadline);
    }
}
