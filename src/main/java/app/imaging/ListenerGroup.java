/*
 * Fans out each Listener callback to a list of delegates. NoOpListener instances are left out at
 * construction because every callback on them does nothing.
 */
package app.imaging;

import app.results.CaptureProgress;

import java.util.ArrayList;
import java.util.List;

/** A {@link Listener} that forwards every callback to an ordered set of delegates. */
public final class ListenerGroup extends Listener {

  public final ArrayList<Listener> listeners = new ArrayList<>();

  /**
   * The raw list is cast element by element, so a non-Listener element throws ClassCastException
   * here. Delegates are later called in the order the list gave them, and the public list can
   * still be changed afterwards.
   */
  public ListenerGroup(List listeners) {
    for (Listener listener : (List<Listener>) listeners) {
      if (!(listener instanceof NoOpListener)) {
        this.listeners.add(listener);
      }
    }
  }

  @Override
  public final void onStarted(int captureId) {
    for (Listener listener : listeners) {
      listener.onStarted(captureId);
    }
  }

  @Override
  public final void onResult(int captureId, CaptureResult result) {
    for (Listener listener : listeners) {
      listener.onResult(captureId, result);
    }
  }

  @Override
  public final void onProgress(int captureId, CaptureProgress progress) {
    for (Listener listener : listeners) {
      listener.onProgress(captureId, progress);
    }
  }

  @Override
  public final void onFailed(int captureId) {
    for (Listener listener : listeners) {
      listener.onFailed(captureId);
    }
  }
}
