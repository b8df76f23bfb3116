package O1;

/** Period. */
public class U_2 {
}
