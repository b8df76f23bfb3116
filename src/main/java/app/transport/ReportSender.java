/*
 * Carries one transport handle in a public field.
 */
package app.transport;

import app.scheduling.TransportHandle;

public class ReportSender {
	public TransportHandle transport;
}
