/*
 * Maps the packet body: a PacketBody element holding one CallingService, whose servicename
 * attribute names the call and whose Parameters element carries the request. The no-argument
 * constructors let Simple XML build instances when reading.
 */
package app.ws.packet;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "PacketBody", strict = false)
public class PacketBody implements Serializable {
    @Element(name = "CallingService")
    public CallingService callingService;

    public PacketBody(CallingService callingService) {
        this.callingService = callingService;
    }

    public PacketBody() {
    }

    @Root(name = "CallingService", strict = false)
    public static class CallingService implements Serializable {
        @Attribute(required = false)
        public String servicename;
        /**
         * Declared as CommonRequest; the fields of the concrete request are written without a type
         * attribute because of the strategy XmlUtils installs.
         */
        @Element(name = "Parameters", required = false)
        public CommonRequest request;

        public CallingService(String servicename, CommonRequest request) {
            this.servicename = servicename;
            this.request = request;
        }

        public CallingService() {
        }
    }

}
