/* Stand-in for the Google Play services phenotype flag internals (not served): a source of flag values. */
package flags;

public class FlagSource {
}
