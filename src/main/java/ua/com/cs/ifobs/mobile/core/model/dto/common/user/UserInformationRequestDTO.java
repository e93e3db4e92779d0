/*
 * Maps a Simple XML Parameters element with three optional string children, AuthCode, UserCertId
 * and TransportCertId, onto public fields with plain accessors.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * strict = false lets deserialization skip XML content that has no matching field instead of
 * failing.
 */
@Root(name = "Parameters", strict = false)
public class UserInformationRequestDTO implements CommonRequest
{   @Element(name = "AuthCode", required = false)
    public String authCode;
    /**
     * With required = false, a missing child leaves its field null; because the fields are public,
     * they can also be set without calling the setters.
     */
    @Element(name = "UserCertId", required = false)
    public String userCertId;
    @Element(name = "TransportCertId", required = false)
    public String transportCertId;

    public String getAuthCode()
    {
        return authCode;
    }

    public String getTransportCertId()
    {
        return transportCertId;
    }

    public String getUserCertId()
    {
        return userCertId;
    }

    public void setAuthCode( String authCode )
    {
        this.authCode = authCode;
    }

    public void setTransportCertId( String transportCertId )
    {
        this.transportCertId = transportCertId;
    }

    public void setUserCertId( String userCertId )
    {
        this.userCertId = userCertId;
    }
}
