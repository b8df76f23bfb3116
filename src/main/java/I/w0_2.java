package I;

import androidx.lifecycle.Observer;

public interface w0_2 extends Observer {
}
