package O1;

/** The player. */
public interface Player {
}
