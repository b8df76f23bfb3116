/*
 * Holds one untyped collection; it has no behaviour.
 */
package app.config;

import java.util.Collection;

public class ItemBundle {
	public Collection items;
}
