package app.start;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Each test's app starts in a process of its own, as on a phone: Robolectric keeps one class loader
 * for the tests, so the event bus the app takes (EventBus.getDefault()) is made anew before each
 * test's application is created, without the subscribers and pending posts of the apps before it.
 */
public final class FreshEventBus implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
