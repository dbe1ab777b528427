/*
 * Marker interface with no members; implementing it adds no behaviour.
 */
package ads.bridge;

public interface AdMarker {
}
