package app.soap.transport;

import app.api.AbstractWsInvoker;
import app.api.WsConfig;
import app.api.gateway.XmlSerializer;
import app.api.packet.DeviceInfo;
import app.ws.packet.EntityInfo;

public final class SoapCallServiceFactory implements m.b.c {
    public final q.a.a_2<WsConfig> configProvider;
    public final q.a.a_2<XmlSerializer> clientProvider;
    public final q.a.a_2<DeviceInfo> formatterProvider;
    public final q.a.a_2<EntityInfo> encoderProvider;

    public SoapCallServiceFactory(q.a.a_2<WsConfig> configProvider, q.a.a_2<XmlSerializer> clientProvider, q.a.a_2<DeviceInfo> formatterProvider, q.a.a_2<EntityInfo> encoderProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.formatterProvider = formatterProvider;
        this.encoderProvider = encoderProvider;
    }

    @Override
    public Object get() {
        // Each get() builds a new SoapCallService with the config resolved at that moment.
        AbstractWsInvoker webInvoker = new SoapCallService(this.configProvider.get());

        webInvoker.serializer = this.clientProvider.get();
        // Unlike the serializer, the device and entity providers are stored unresolved and are
        // only queried when the invoker uses them.
        webInvoker.deviceInfoProvider = this.formatterProvider;
        webInvoker.entityInfoProvider = this.encoderProvider;
        return webInvoker;
    }
}
