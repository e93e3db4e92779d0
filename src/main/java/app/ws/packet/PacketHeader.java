/*
 * Maps the packet header: SenderInfo describes the application, session and locale, and AuthInfo
 * carries the credentials, each written as attributes on nested elements named by @Path. The
 * six-argument constructor fills both parts from the caller's values, while the no-argument
 * constructors are there for reading. strict = false lets reads skip unknown content.
 */
package app.ws.packet;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import app.util.CommonUtilsKt;

@Root(name = "PacketHeader", strict = false)
public class PacketHeader implements Serializable {

    @Element(name = "SenderInfo", required = false)
    public SenderInfo senderInfo;
    @Element(name = "AuthInfo", required = false)
    public AuthInfo authInfo;

    public PacketHeader(String login, String loginPhone, String password, String sessionId, EntityInfo entityInfo, DeviceInfo deviceInfo) {
        this.senderInfo = new SenderInfo(sessionId, entityInfo, deviceInfo);
        this.authInfo = new AuthInfo(password, login, loginPhone);
    }

    public PacketHeader() {
    }

    @Root(strict = false)
    public static class AuthInfo implements Serializable {

        @Path("User")
        @Attribute(required = false)
        public String password;
        @Path("User")
        @Attribute(required = false)
        public String phone;
        @Path("User")
        @Attribute(required = false)
        public String login;

        public AuthInfo(String password, String login, String phone) {
            this.password = password;
            // Only one identifier is set: any non-null phone wins, even an empty one, so login
            // stays null; for example, phone "" and login "a" leaves login unset.
            if (phone != null) {
                this.phone = phone;
            } else {
                this.login = login;
            }
        }
    }

    @Root(name = "SenderInfo", strict = false)
    public static class SenderInfo implements Serializable {

        @Path("Application")
        @Attribute(required = false)
        public String name = "iFOBS-WebMobile";
        /**
         * Copied from CommonUtilsKt.lastAddress each time a SenderInfo is created.
         */
        @Path("Application")
        @Attribute(required = false)
        public String apiVersion = CommonUtilsKt.lastAddress;
        /**
         * Empty defaults are kept for dns and osuser because no constructor sets them.
         */
        @Path("SessionInfo")
        @Attribute(required = false)
        public String dns = "";
        @Path("SessionInfo")
        @Attribute(required = false)
        public String osuser = "";
        @Path("SessionInfo")
        @Attribute(name = "id", required = false)
        public String sessionId = "";
        @Path("Locale")
        @Attribute(name = "lang", required = false)
        public String locale = "";

        @Path("Application")
        @Attribute(required = false)
        public String device;
        @Path("Application")
        @Attribute(name = "os", required = false)
        public String os;
        @Path("Application")
        @Attribute(name = "hard", required = false)
        public String hard;
        @Path("Application")
        @Attribute(required = false)
        public String version;
        @Path("Application")
        @Attribute(name = "entity", required = false)
        public String entity;

        /**
         * Used when reading, so the fields keep their declared defaults until the XML overrides
         * them.
         */
        public SenderInfo() {
        }

        /**
         * deviceInfo, entityInfo and its entity must all be non-null, since each one is
         * dereferenced here.
         */
        public SenderInfo(String sessionId, EntityInfo entityInfo, DeviceInfo deviceInfo) {
            this.sessionId = sessionId;
            this.device = deviceInfo.device;
            this.locale = deviceInfo.locale;
            this.os = deviceInfo.os;
            this.hard = deviceInfo.hard;
            this.version = deviceInfo.version;
            this.entity = entityInfo.entity.getValue();
        }

    }

}
