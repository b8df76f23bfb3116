package C;

public class B_2 extends Exception {
}
