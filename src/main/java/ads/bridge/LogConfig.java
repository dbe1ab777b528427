/*
 * Sets a default level of 0 and looks up a logger named after this class when loaded.
 */
package ads.bridge;

import java.util.logging.Logger;

public final class LogConfig {

  public static final int DEFAULT_LEVEL;

  static {
    DEFAULT_LEVEL = 0;
    Logger.getLogger(LogConfig.class.getName());
  }
}
