package app.soap.transport;

import app.api.AbstractWsInvoker;
import app.api.WsConfig;
import app.api.gateway.XmlSerializer;
import app.ws.packet.DeviceInfo;
import app.ws.packet.EntityInfo;

/**
 * Dagger factory that builds a new SoapCallService on every get call. The WsConfig and
 * XmlSerializer are resolved right away, while the DeviceInfo and EntityInfo providers are stored
 * themselves, so those values are fetched only when the invoker asks for them.
 */
public final class SoapCallServiceFactory implements dagger.internal.Factory {
    public final javax.inject.Provider<WsConfig> configProvider;
    public final javax.inject.Provider<XmlSerializer> clientProvider;
    public final javax.inject.Provider<DeviceInfo> formatterProvider;
    public final javax.inject.Provider<EntityInfo> encoderProvider;

    public SoapCallServiceFactory(javax.inject.Provider<WsConfig> configProvider, javax.inject.Provider<XmlSerializer> clientProvider, javax.inject.Provider<DeviceInfo> formatterProvider, javax.inject.Provider<EntityInfo> encoderProvider) {
        this.configProvider = configProvider;
        this.clientProvider = clientProvider;
        this.formatterProvider = formatterProvider;
        this.encoderProvider = encoderProvider;
    }

    @Override
    public Object get() {
        AbstractWsInvoker webInvoker = new SoapCallService(this.configProvider.get());

        // Resolved once per invoker here, unlike the two providers below, which stay lazy.
        webInvoker.serializer = this.clientProvider.get();
        // formatterProvider feeds appInfoProvider and encoderProvider feeds deviceInfoProvider, by
        // name as the fields stand.
        webInvoker.appInfoProvider = this.formatterProvider;
        webInvoker.deviceInfoProvider = this.encoderProvider;
        return webInvoker;
    }
}
