package Z;

/** Audio stream callback. */
public class z_2 {
}
