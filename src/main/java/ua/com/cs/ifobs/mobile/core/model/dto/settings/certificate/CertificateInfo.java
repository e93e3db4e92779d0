package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import java.util.Date;
import java.util.Map;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;

public interface CertificateInfo extends CommonDTO {

    String getSerialNumber();

    void setSerialNumber(String serialNumber);

    String getOwnerName();

    void setOwnerName(String ownerName);

    String getIssuer();

    void setIssuer(String issuer);

    Date getValidFrom();

    void setValidFrom(Date validFrom);

    Date getValidTill();

    void setValidTill(Date validTill);

    String getMark();

    void setMark(String mark);

    String getCertificateBody();

    void setCertificateBody(String certificateBody);

    CertificateKeyType getCertificateKeyType();

    void setCertificateKeyType(CertificateKeyType certificateKeyType);

    CertAuthorityType getCertAuthorityType();

    void setCertAuthorityType(CertAuthorityType certAuthorityType);

    ExternalCertAuthorityDTO getCertAuthorityDTO();

    void setCertAuthorityDTO(ExternalCertAuthorityDTO certAuthorityDTO);

    Map<String, String> getIssuerInfo();

    void setIssuerInfo(Map<String, String> issuerInfo);

    Map<String, String> getSubjectInfo();

    void setSubjectInfo(Map<String, String> subjectInfo);

    String getPath();

    void setPath(String path);
}
