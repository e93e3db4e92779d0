/*
 * Abstract base that gives each subclass an SLF4J logger named after its runtime class, plus
 * public WsClient and XmlSerializer slots that subclasses or injectors fill in.
 */
package app.di.providers2;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;

public abstract class ComponentBase {

    public org.slf4j.Logger log = org.slf4j.LoggerFactory.getLogger(getClass());

    public WsClient repository;
    public XmlSerializer resultHandler;
    public WsClient wsClient;
    public XmlSerializer xmlSerializer;
}
