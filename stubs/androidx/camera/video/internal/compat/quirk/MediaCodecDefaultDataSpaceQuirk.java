// Stand-in for the CameraX quirk of devices whose codec default data space is not to be trusted.
package androidx.camera.video.internal.compat.quirk;

public class MediaCodecDefaultDataSpaceQuirk {
}
