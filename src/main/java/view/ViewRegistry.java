/*
 * Global WeakHashMap whose entries vanish once their keys are garbage collected.
 */
package view;

import java.util.WeakHashMap;

public final class ViewRegistry {
	public static final WeakHashMap<Object, Object> views = new WeakHashMap<>();
}
