/*
 * Declares an empty interface for camera info handles.
 */
package app.imaging;

public interface CameraInfoHandle {
}
