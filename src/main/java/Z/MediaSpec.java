package Z;

/** Media spec. */
public class MediaSpec {
	public VideoSpec videoSpec;
}
