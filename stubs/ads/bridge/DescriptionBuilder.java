/* Stand-in for the Google Mobile Ads SDK internals (not served): "Name{value, ...}" descriptions (Guava's ToStringHelper); values are chained from head through tail. */
package ads.bridge;

import com.google.android.gms.internal.ads.x6_2;

public final class DescriptionBuilder {
    private final String className;
    private final x6_2 head = new x6_2(null);
    public Object tail = head;

    public DescriptionBuilder(String className, DescriptionStyle style) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (x6_2 entry = head.b; entry != null; entry = entry.b) {
            text.append(separator).append(entry.a);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
