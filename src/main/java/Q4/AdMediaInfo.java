package Q4;

/** Ad media info. */
public class AdMediaInfo {
}
