package app.audio;

/** An audio event on its way to the dispatcher's listener: kind 2 track initialised, kind 4 sink error. */
public final class DispatchTask implements Runnable {
	public final EventDispatcher dispatcher;
	public final Object arg;
	public final int kind;

	public DispatchTask(EventDispatcher dispatcher, Object arg, int kind) {
		this.dispatcher = dispatcher;
		this.arg = arg;
		this.kind = kind;
	}

	@Override
	public void run() {
	}
}
