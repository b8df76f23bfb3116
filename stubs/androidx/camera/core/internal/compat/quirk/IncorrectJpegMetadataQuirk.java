// Stand-in for CameraX's IncorrectJpegMetadataQuirk: only its class is used, as a quirk key.
package androidx.camera.core.internal.compat.quirk;

public class IncorrectJpegMetadataQuirk {
}
