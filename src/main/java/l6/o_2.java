package l6;

import O1.Q_2;
import O1.U_2;
import Y5.G_2;
import l2.F_2;
import java.util.HashMap;

/** Media-period queue: c the queue, f the playing period, g the reading one, a each period's timeline. */
public class o_2 {
	public Object b;
	public Object c;
	public Object e;
	public Object f;
	public F_2 g;
	public final HashMap<Object, Object> a = new HashMap<>();

	/** The playing period if queued, else the queue's first. */
	public static F_2 f(Q_2 player, G_2 queue, F_2 playing, U_2 period) {
		if (queue.contains(playing) || queue.isEmpty()) return playing;
		return (F_2) queue.get(0);
	}

	public void q(Object timeline) {
		for (Object id : (G_2) c) a.put(id, timeline);
	}
}
