package scroll;

import android.view.View;
import android.widget.AbsListView;

public class AutoScroller {
	public boolean animating;
	public boolean needsReset;
	public boolean needsCancel;
	public final ScrollRamp scroller = new ScrollRamp();
	public View target;
	public AbsListView list;

	/** True while the list can still scroll in the ramp's direction. */
	public boolean shouldAnimate() {
		int direction = (int) Math.signum(scroller.deltaY);
		return direction != 0 && list.canScrollList(direction);
	}
}
