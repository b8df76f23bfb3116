/*
 * Declares an empty class implementing the camera info handle interface.
 */
package app.effects;

import app.imaging.CameraInfoHandle;

public class ForwardingCameraInfo implements CameraInfoHandle {
}
