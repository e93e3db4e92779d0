package app.di.providers2;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;

public abstract class ComponentBase {

    /**
     * getClass() yields the runtime subclass, so each component logs under its own class.
     */
    public v.d.b log = v.d.c.c(getClass());

    public WsClient repository;
    public XmlSerializer resultHandler;
}
