/*
 * Holds one MappingRegistry reference in a public field.
 */
package h2;

public class MappingManager {
	public MappingRegistry registry;
}
