/* Stand-in for the Google Mobile Ads SDK internals (not served): the content-fetch task. */
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import util.IntPair;

public class ContentFetchTask {
    public boolean paused;
    public final Object pauseLock = new Object();
    public final ContentFetchQueue contentQueue = new ContentFetchQueue();
    public boolean removeLastEntry;
    public int j = 10;
    public int k;
    public int l;
    public int m;
    public int n;
    public int o;
    public int p;
    public boolean s;
    public String q;

    /** Adds the texts under the view to the entry; counts text views and web views. */
    public IntPair collectContent(View view, FetchedContent entry) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                entry.add(text.toString());
                return new IntPair(1, 0);
            }
            return new IntPair(0, 0);
        }
        if (view instanceof WebView) {
            return new IntPair(0, 1);
        }
        int texts = 0;
        int webViews = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                IntPair child = collectContent(group.getChildAt(i), entry);
                texts += child.first;
                webViews += child.second;
            }
        }
        return new IntPair(texts, webViews);
    }
}
