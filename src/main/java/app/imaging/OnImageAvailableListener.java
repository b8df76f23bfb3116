/*
 * Callback told that the given reader has an image ready.
 */
package app.imaging;

public interface OnImageAvailableListener {
  void onImageAvailable(ImageReaderProxy imageReaderProxy);
}
