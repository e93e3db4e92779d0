package app.session.di;

/**
 * The app's DI component, written the way dagger generates one: it creates the modules, then one
 * provider per binding (application singletons cached with DoubleCheck), builds every action
 * handler once and registers it in the dispatch, and exposes what the UI code reads from it.
 * Drafted by gen_component.py from the factories in the build; re-run it as files join the build.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class AppComponentImpl {

    private final ua.com.cs.ifobs.mobile.android.application.IfobsApplication application;

    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    public final javax.inject.Provider<org.greenrobot.eventbus.EventBus> clockProvider;

    private javax.inject.Provider<org.greenrobot.eventbus.EventBus> applicationEventBusProvider;

    public AppComponentImpl(ua.com.cs.ifobs.mobile.android.application.IfobsApplication application) {
        this.application = application;
        initialize();
        this.eventBusProvider = this.applicationEventBusProvider;
        this.clockProvider = this.applicationEventBusProvider;
    }

    private void initialize() {
        // the application's event bus
        this.applicationEventBusProvider = () -> ua.com.cs.ifobs.mobile.android.application.IfobsApplication.eventBus;
    }
}
