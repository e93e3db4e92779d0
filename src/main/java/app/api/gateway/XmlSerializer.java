/*
 * Contract for turning XML into objects and back, and for loading classpath resources as text.
 */
package app.api.gateway;

import app.ws.packet.ServicePacket;

public interface XmlSerializer {
    <T> T fromXml(String xml, Class<T> klass);

    String objectToXml(Object object);

    String readResource(String path);

    String packetToXml(ServicePacket packet);

}
