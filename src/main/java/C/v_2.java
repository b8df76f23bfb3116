package C;

import androidx.lifecycle.D_2;

public interface v_2 {
	D_2 k();
}
