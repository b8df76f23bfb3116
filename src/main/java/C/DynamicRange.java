package C;

/** Dynamic range. */
public class DynamicRange {
}
