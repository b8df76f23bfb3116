/*
 * Immutable holder of fourteen untyped slots filled strictly by argument position, so the first
 * argument lands in first and the fourteenth in fourteenth. Nothing checks types or nulls, so
 * callers and readers must agree on what each slot holds.
 */
package result;

public class DeviceDetails {
	public final Object first, second, third, fourth, fifth, sixth, seventh, eighth, ninth, tenth, eleventh, twelfth, thirteenth, fourteenth;

	public DeviceDetails(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth) {
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
		this.fifth = fifth;
		this.sixth = sixth;
		this.seventh = seventh;
		this.eighth = eighth;
		this.ninth = ninth;
		this.tenth = tenth;
		this.eleventh = eleventh;
		this.twelfth = twelfth;
		this.thirteenth = thirteenth;
		this.fourteenth = fourteenth;
	}
}
