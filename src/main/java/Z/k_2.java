package Z;

/** Video spec. */
public class k_2 {
}
