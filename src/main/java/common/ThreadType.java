/*
 * Two thread types, thin and thick, with no further data.
 */
package common;

public enum ThreadType {
	TYPE_THIN, TYPE_THICK
}
