package app.di.actions;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class BusHandlerFactory implements m.b.c {
    public final q.a.a_2<v.b.a.c> bus;
    public final q.a.a_2<UserHolder> userHolder;

    public BusHandlerFactory(q.a.a_2<v.b.a.c> bus, q.a.a_2<UserHolder> userHolder) {
        this.bus = bus;
        this.userHolder = userHolder;
    }

    @Override
    public Object get() {
        // Each get call builds a new handler. The bus goes to the constructor and the user holder
        // is set after construction.
        CertificateStateChangedHandler instance = new CertificateStateChangedHandler(bus.get());
        instance.userHolder = userHolder.get();
        return instance;
    }

}
