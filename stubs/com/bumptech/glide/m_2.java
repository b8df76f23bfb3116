// Stand-in for the image library's request manager: C is the lifecycle it registers with through j.
package com.bumptech.glide;

public class m_2 {
	public Lifecycle C;

	public interface Lifecycle {
		void j(m_2 manager);
	}
}
