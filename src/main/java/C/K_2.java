package C;

/** Dynamic range. */
public class K_2 {
}
