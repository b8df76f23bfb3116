package tasks;

/** Two values for a task; run() runs the second when it is a job (kind 14). */
public class PairTask implements Runnable {
	public final int kind;
	public final Object first;
	public final Object second;

	public PairTask(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public void run() {
		if (kind == 14) {
			((Runnable) second).run();
		}
	}
}
