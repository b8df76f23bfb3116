/*
 * Receives a raw list of image proxies as one batch, and may throw ProcessingException.
 */
package app.imaging;

import java.util.List;

public interface BatchCallback {

  void onResults(List listOfImageProxy) throws ProcessingException;
}
