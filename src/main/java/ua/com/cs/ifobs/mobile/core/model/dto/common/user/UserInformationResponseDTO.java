package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import com.google.gwt.user.client.rpc.IsSerializable;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Reply to the user information request: the user's profile (the Certificate element under
 * Parameters) and the session id the server opened (SenderInfo).
 */
@Root(name = "Response", strict = false)
public class UserInformationResponseDTO extends AbstractCommonResponse {

    @Element(name = "SenderInfo", required = false)
    public SenderInfo senderInfo;

    @Element(name = "Parameters", required = false)
    public Parameters parameters;

    public UserInformationResponseDTO() {
    }

    public SenderInfo getSenderInfo() {
        return senderInfo;
    }

    public Parameters getParameters() {
        return parameters;
    }

    @Root(name = "SenderInfo", strict = false)
    public static class SenderInfo implements IsSerializable {

        @Path("SessionInfo")
        @Attribute(name = "id", required = false)
        public String id;

        public SenderInfo() {
        }

        public String getId() {
            return id;
        }
    }

    @Root(name = "Parameters", strict = false)
    public static class Parameters implements IsSerializable {

        @Element(name = "Certificate", required = false)
        public UserInformation userInformation;

        public Parameters() {
        }

        public UserInformation getUserInformation() {
            return userInformation;
        }
    }
}
