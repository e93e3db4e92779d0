/*
 * Asks the module for a DeviceInfo through provideDeviceInfo on every get call and returns it. A
 * null result fails checkNotNull, and a null module throws on the call itself.
 */
package app.di.providers;

import dagger.internal.Factory;

import dagger.internal.Preconditions;
import app.ws.packet.DeviceInfo;

public final class FeatureBProvider implements Factory<Object> {
    public final EventModule module;

    public FeatureBProvider(EventModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        DeviceInfo deviceInfo = module.provideDeviceInfo();
        Preconditions.checkNotNull(deviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return deviceInfo;
    }
}
