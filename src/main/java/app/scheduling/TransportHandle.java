/*
 * Holds a delivery context template in one public field.
 */
package app.scheduling;

public class TransportHandle {
	public DeliveryContext contextTemplate;
}
