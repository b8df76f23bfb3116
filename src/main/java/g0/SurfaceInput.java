package g0;

/** Surface input. */
public class SurfaceInput {
}
