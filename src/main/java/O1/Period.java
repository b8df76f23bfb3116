package O1;

/** Period. */
public class Period {
}
