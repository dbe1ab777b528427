/*
 * A Guava Function whose behavior is fixed by kind at construction, with first and second holding
 * the constructor arguments. Kind 0 puts the stored key and value into the input ParameterMap.
 * Kind 1 builds AttributionInfo from the input item list and a JSON config, or returns null for no
 * items. Kind 2 returns a new list of the stored URIs with a "nas" query parameter added to those
 * that ResponseCache.matches accepts.
 */
package ads.bridge;

import android.net.Uri;
import android.text.TextUtils;

import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class TransformFunction implements Function<Object, Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public TransformFunction(AttributionParser parser, JSONObject json) {
        kind = 1;
        first = parser;
        second = json;
    }

    public TransformFunction(String key, ParameterValue value) {
        kind = 0;
        first = key;
        second = value;
    }

    public TransformFunction(com.google.android.gms.internal.ads.ResponseCache source, List uris) {
        kind = 2;
        first = source;
        second = uris;
    }

    @Override
    public final Object apply(Object input) {
        // Although default appears before case 0, the switch still matches case 0 by value. Only
        // kind 2 reaches default.
        switch (kind) {
            case 1: {
                AttributionParser parser = (AttributionParser) first;
                JSONObject json = (JSONObject) second;
                List items = (List) input;
                AttributionInfo attribution = null;
                // Throws NullPointerException when the parser is null, even for an empty list.
                Objects.requireNonNull(parser);
                // A null or empty list yields null instead of AttributionInfo.
                if (!(items == null || items.isEmpty())) {
                    String text = json.optString("text");
                    Integer backgroundColor = AttributionParser.parseColor(json, "bg_color");
                    Integer textColor = AttributionParser.parseColor(json, "text_color");
                    // A missing text_size gives -1. That value, or any value at or below 0,
                    // becomes a null size.
                    int textSize = json.optInt("text_size", -1);
                    boolean allowPubRendering = json.optBoolean("allow_pub_rendering");
                    Integer size = textSize > 0 ? textSize : null;
                    // The duration is animation_ms plus presentation_ms. With both missing it is
                    // 1000 + 4000 = 5000.
                    attribution = new AttributionInfo(text, items, backgroundColor, textColor, size, json.optInt("animation_ms", 1000) + json.optInt("presentation_ms", 4000), parser.adOptions.placement, allowPubRendering);
                }
                return attribution;
            }
            // Reached by kind 2. A URI gets "nas" set to the input only if ResponseCache.matches accepts it and the
            // input is non-empty; the output keeps the input's order and length.
            default: {
                String nasValue = (String) input;
                List<Uri> uris = (List<Uri>) second;
                ArrayList result = new ArrayList();
                for (Uri uri : uris) {
                    if (!com.google.android.gms.internal.ads.ResponseCache.matches(uri, com.google.android.gms.internal.ads.ResponseCache.paramHosts,
                            com.google.android.gms.internal.ads.ResponseCache.paramPaths) || TextUtils.isEmpty(nasValue)) {
                        result.add(uri);
                    } else {
                        result.add(com.google.android.gms.internal.ads.ResponseCache.withQueryParameter(uri, "nas", nasValue));
                    }
                }
                return result;
            }
            case 0: {
                String key = (String) first;
                ParameterValue value = (ParameterValue) second;
                ParameterMap map = (ParameterMap) input;
                // Mutates and returns the input map itself, not a copy.
                map.put(key, value);
                return map;
            }
        }
    }
}
