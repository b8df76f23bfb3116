package Q4;

/** Ad media info. */
public class a_2 {
}
