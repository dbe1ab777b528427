package ads.bridge;

public abstract class VoidTask {
  /**
   * The result is typed Void, so completion carries no payload value.
   */
  public abstract AsyncResult<Void> execute();
}
