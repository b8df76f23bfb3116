package Z;

/** Video spec. */
public class VideoSpec {
}
