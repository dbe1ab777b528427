/* Stand-in for the Google Play services phenotype flag internals (not served): a loader of flag values. */
package flags;

public interface ValueLoader {
    Object queryMap();
}
