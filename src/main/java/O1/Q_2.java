package O1;

/** The player. */
public interface Q_2 {
}
