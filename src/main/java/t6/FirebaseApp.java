package t6;

/** Firebase app. */
public class FirebaseApp {
}
