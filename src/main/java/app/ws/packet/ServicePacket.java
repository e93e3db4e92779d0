/*
 * Builds the full request envelope from a user, service method, entity, device info and request:
 * the credentials and session id go to PacketHeader, the service name and request go to
 * PacketBody, and PacketSign is written empty.
 */
package app.ws.packet;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import app.api.ServiceMethod;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "iFOBSWebServicePacket", strict = false)
public class ServicePacket implements Serializable {
    @Element(name = "PacketSign", required = false)
    public String  packetSign;
    @Element(name = "PacketHeader")
    public PacketHeader packetHeader;
    @Element(name = "PacketBody")
    public PacketBody packetBody;


    public ServicePacket(User user, ServiceMethod serviceMethod, EntityInfo entityInfo, DeviceInfo deviceInfo, CommonRequest request) {

        // A null user yields empty strings for all four values, and because an empty phone is
        // non-null, AuthInfo then records phone rather than login.
        String login = user != null ? user.getLogin() : "";
        String loginPhone = user != null ? user.getLoginPhone() : "";
        String password = user != null ? user.getPassword() : "";
        String sessionId = user != null ? user.getSessionId() : "";

        this.packetSign = "";
        this.packetHeader = new PacketHeader(login, loginPhone, password, sessionId, entityInfo, deviceInfo);
        // serviceMethod must be non-null; its serviceName becomes the servicename attribute of
        // CallingService.
        this.packetBody = new PacketBody(new PacketBody.CallingService(serviceMethod.serviceName, request));
    }

    @Override
    public String toString() {
        // Header and body are appended through their own toString, which neither class overrides,
        // so they print as object identities.
        return new StringBuilder()
                .append("ServicePacket{\n")
                .append("packetHeader=").append(packetHeader).append('\n')
                .append(", packetBody=").append(packetBody).append('\n')
                .append(", packetSign='").append(packetSign).append('\n')
                .append('}').toString();
    }
}
