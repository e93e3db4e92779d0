/*
 * Request contract for a universal transfer. It carries a list of transfer documents plus the
 * signing, authorisation and acceptance parameters that go with them, and inherits the common
 * request fields from CommonRequest.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.AuthType;

public interface TransferUniversalDTO extends CommonDTO, CommonRequest {

    String getAcceptState();

    String getAcsURL();

    AuthType getAuthType();

    List<TransferUniversalDocumentDTO> getDocument();

    String getPaReq();

    String getQueryKind();

    String getSignType();

    public String getTermUrl();

    String getTransferType();

    /**
     * The lower-case m after get is part of the accessor name as written, so JavaBeans
     * introspection sees the property as mD.
     */
    String getmD();

    void setAcceptState(String acceptState);

    void setAcsURL(String acsURL);

    void setAuthType(AuthType authType);

    void setDocument(List<TransferUniversalDocumentDTO> document);

    void setPaReq(String paReq);

    void setQueryKind(String queryKind);

    void setSignType(String signType);

    public void setTermUrl(String termUrl);

    void setTransferType(String transferType);

    void setmD(String mD);
}
