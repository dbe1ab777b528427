/*
 * Base for the ad managers; its loading flag stops a new request from starting while one is
 * pending.
 */
package app.ads;

public class BaseAdManager {
   public boolean loading;
}
