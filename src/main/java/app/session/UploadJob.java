/*
 * Holds one untyped runtime reference for an upload job.
 */
package app.session;

public class UploadJob {
	public Object runtime;
}
