package app.player;

/** A message for its target; markAsProcessed wakes anyone waiting on it. */
public class PlayerMessage {
	public Target target;
	public int messageType;
	public Object payload;
	public boolean delivered;
	public boolean processed;

	public synchronized void markAsProcessed(boolean isDelivered) {
		delivered |= isDelivered;
		processed = true;
		notifyAll();
	}

	public interface Target {
		void handleMessage(int messageType, Object payload) throws PlayerException;
	}
}
