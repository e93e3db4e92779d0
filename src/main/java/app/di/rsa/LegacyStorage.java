/*
 * Empty final class with no state, holding only a no-argument constructor.
 */
package app.di.rsa;

public final class LegacyStorage {

  public LegacyStorage() {
    super();
  }
}
