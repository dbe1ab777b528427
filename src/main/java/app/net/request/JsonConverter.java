package app.net.request;

import com.google.android.gms.ads.internal.util.zzbj;

import java.util.Map;

import ads.bridge.u8;
import ads.bridge.v8;

import org.json.JSONObject;

public final class JsonConverter implements u8, v8, zzbj<Map<String, ?>> {
    public JsonConverter(int kind) {
    }

    @Override
    public JSONObject a(Object data) {
        return (JSONObject) data;
    }

    @Override
    public Object b(JSONObject object) {
        // Returns the same instance unchanged.
        return object;
    }
}
