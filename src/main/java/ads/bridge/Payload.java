/*
 * Generic marker interface over type P; declares no members.
 */
package ads.bridge;

public interface Payload<P> {
}
