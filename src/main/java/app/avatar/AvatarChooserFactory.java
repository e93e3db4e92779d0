/*
 * Builds a new AvatarChooser on every get call, taking the bus from the provider each time; each
 * chooser registers itself on that bus.
 */
package app.avatar;

import dagger.internal.Factory;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

public final class AvatarChooserFactory implements Factory<AvatarChooser> {
    public final Provider<EventBus> busProvider;

    public AvatarChooserFactory(Provider<EventBus> busProvider) {
        this.busProvider = busProvider;
    }

    @Override
    public AvatarChooser get() {
        return new AvatarChooser(this.busProvider.get());
    }
}
