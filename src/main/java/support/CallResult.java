/*
 * Stateless class; instances such as Results.errorResult differ only by identity.
 */
package support;

public class CallResult {
}
