/*
 * Hands out a shared factory instance whose get builds a new PushSettings on each call.
 */
package app.push;

import dagger.internal.Factory;

final public class PushSettingsProvider implements Factory<PushSettings> {
    public static final PushSettingsProvider INSTANCE = new PushSettingsProvider();

    @Override
    public PushSettings get() {
        return new PushSettings();
    }
}
