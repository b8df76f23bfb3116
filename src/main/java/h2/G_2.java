package h2;

public class G_2 {
}
