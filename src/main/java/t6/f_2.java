package t6;

/** Firebase app. */
public class f_2 {
}
