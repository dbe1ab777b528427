/*
 * Mutable key and value strings; both start null and nothing checks them.
 */
package ads.bridge;

public final class StringPair {
    public String key;
    public String value;
}
