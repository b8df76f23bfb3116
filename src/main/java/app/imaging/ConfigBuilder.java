/*
 * Adds nothing to ConfigBuilderBase and inherits its callback lists.
 */
package app.imaging;

public class ConfigBuilder extends ConfigBuilderBase {
}
