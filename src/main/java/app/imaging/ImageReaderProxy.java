/*
 * Describes an image reader: its format, size and buffer capacity, how it hands out the next or
 * latest image, its input Surface, and an availability listener that runs on a chosen executor.
 */
package app.imaging;

import android.view.Surface;

import app.core.ImageProxy;

import java.util.concurrent.Executor;

public interface ImageReaderProxy {

  int getImageFormat();

  int getWidth();

  int getHeight();

  int getMaxImages();

  ImageProxy acquireNextImage();

  ImageProxy acquireLatestImage();

  void close();

  Surface getSurface();

  void discardBuffers();

  void setOnImageAvailableListener(
      OnImageAvailableListener listener, Executor executor);
}
