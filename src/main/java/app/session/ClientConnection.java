package app.session;

public class ClientConnection {
	public ServiceClient client;
}
