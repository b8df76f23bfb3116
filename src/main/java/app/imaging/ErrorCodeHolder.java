/*
 * Immutable CodeProvider that holds one integer code, set at construction.
 */
package app.imaging;

import app.core.CodeProvider;

public final class ErrorCodeHolder implements CodeProvider {
  public final int code;

  public ErrorCodeHolder(int code) {
    this.code = code;
  }
}
