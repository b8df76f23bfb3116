/*
 * A Listener whose callbacks all do nothing; ListenerGroup drops instances of it.
 */
package app.imaging;

import app.results.CaptureProgress;

public final class NoOpListener extends Listener {

  @Override
  public final void onResult(int captureId, CaptureResult result) {}

  @Override
  public final void onProgress(int captureId, CaptureProgress progress) {}

  @Override
  public final void onFailed(int captureId) {}
}
