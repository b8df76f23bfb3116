package S;

public class m_2 {
}
