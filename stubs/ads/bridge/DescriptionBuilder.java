/* Stand-in for the Google Mobile Ads SDK internals (not served): "Name{value, ...}" descriptions (Guava's ToStringHelper); values are chained from head through tail. */
package ads.bridge;

import com.google.android.gms.internal.ads.ValueHolder;

public final class DescriptionBuilder {
    private final String className;
    private final ValueHolder head = new ValueHolder(null);
    public Object tail = head;

    public DescriptionBuilder(String className, DescriptionStyle style) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder(className).append('{');
        String separator = "";
        for (ValueHolder entry = head.next; entry != null; entry = entry.next) {
            text.append(separator).append(entry.value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
