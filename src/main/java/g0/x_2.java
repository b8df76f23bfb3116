package g0;

/** Surface input. */
public class x_2 {
}
