package l2;

/** Media period id. */
public class F_2 {
}
