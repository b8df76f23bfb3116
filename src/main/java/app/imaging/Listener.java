package app.imaging;

import app.results.CaptureProgress;

/**
 * Base listener for capture callbacks. Every callback defaults to a no-op.
 */
public abstract class Listener {

  /**
   * Subclasses override only the callbacks they need; the rest stay empty.
   */
  public void onStarted(int captureId) {}

  public void onResult(int captureId, CaptureResult result) {}

  public void onProgress(int captureId, CaptureProgress progress) {}

  public void onFailed(int captureId) {}
}
