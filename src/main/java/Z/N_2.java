package Z;

public class N_2 {
}
