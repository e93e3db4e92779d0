/*
 * Immutable wrapper around one enabled boolean, fixed at construction.
 */
package app.event;

public final class EnabledFlag {
    public final boolean enabled;

    public EnabledFlag(final boolean pEnabled) {
        super();
        enabled = pEnabled;
    }
}
