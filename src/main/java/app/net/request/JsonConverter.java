/*
 * Passes JSON through unchanged in both directions: serialize casts its argument to JSONObject and
 * parse returns the same object, while the int constructor argument is ignored.
 */
package app.net.request;

import com.google.android.gms.ads.internal.util.zzbj;

import java.util.Map;

import ads.bridge.RequestSerializer;
import ads.bridge.ResponseParser;

import org.json.JSONObject;

public final class JsonConverter implements RequestSerializer, ResponseParser, zzbj<Map<String, ?>> {
    public JsonConverter(int kind) {
    }

    @Override
    public JSONObject serialize(Object data) {
        return (JSONObject) data;
    }

    @Override
    public Object parse(JSONObject object) {
        return object;
    }
}
