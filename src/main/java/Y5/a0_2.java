package Y5;

import java.util.ArrayList;

public class a0_2 extends ArrayList<Object> {
}
