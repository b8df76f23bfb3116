/*
 * Holds an int kind and a flag, both fixed at construction, plus a ServiceDescriptor that can be
 * set later.
 */
package config;

import common.ServiceDescriptor;

public class OptionsBuilder {
	public final int kind;
	public final boolean flag;
	public ServiceDescriptor descriptor;

	public OptionsBuilder(int kind, boolean flag) {
		this.kind = kind;
		this.flag = flag;
	}
}
