package ua.com.cs.ifobs.mobile.core.model.dto.settings.certificate;

import java.util.Date;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementMap;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.enums.CertAuthorityType;
import ua.com.cs.ifobs.mobile.core.model.enums.CertificateKeyType;

@Root(name = "Certificate", strict = false)
public class CertificateInfoImpl implements CertificateInfo {

    @Element(name = "SerialNumber", required = false)
    public String serialNumber;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "Issuer", required = false)
    public String issuer;

    @Element(name = "ValidFrom", required = false)
    public Date validFrom;

    @Element(name = "ValidTill", required = false)
    public Date validTill;

    @Element(name = "Mark", required = false)
    public String mark;

    @Element(name = "CertificateBody", required = false)
    public String certificateBody;

    @Element(name = "CertificateKeyType", required = false)
    public CertificateKeyType certificateKeyType;

    @Element(name = "CertAuthorityType", required = false)
    public CertAuthorityType certAuthorityType;

    @Element(name = "CertAuthority", required = false)
    public ExternalCertAuthorityDTO certAuthorityDTO;

    @ElementMap(name = "IssuerInfo", entry = "Item", key = "Key", attribute = true, required = false)
    public Map<String, String> issuerInfo;

    @ElementMap(name = "SubjectInfo", entry = "Item", key = "Key", attribute = true, required = false)
    public Map<String, String> subjectInfo;

    // Local folder of the key files; not part of the certificate data.
    public String path;

    public CertificateInfoImpl() {
    }

    @Override
    public String getSerialNumber() {
        return serialNumber;
    }

    @Override
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String getIssuer() {
        return issuer;
    }

    @Override
    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    @Override
    public Date getValidFrom() {
        return validFrom;
    }

    @Override
    public void setValidFrom(Date validFrom) {
        this.validFrom = validFrom;
    }

    @Override
    public Date getValidTill() {
        return validTill;
    }

    @Override
    public void setValidTill(Date validTill) {
        this.validTill = validTill;
    }

    @Override
    public String getMark() {
        return mark;
    }

    @Override
    public void setMark(String mark) {
        this.mark = mark;
    }

    @Override
    public String getCertificateBody() {
        return certificateBody;
    }

    @Override
    public void setCertificateBody(String certificateBody) {
        this.certificateBody = certificateBody;
    }

    @Override
    public CertificateKeyType getCertificateKeyType() {
        return certificateKeyType;
    }

    @Override
    public void setCertificateKeyType(CertificateKeyType certificateKeyType) {
        this.certificateKeyType = certificateKeyType;
    }

    @Override
    public CertAuthorityType getCertAuthorityType() {
        return certAuthorityType;
    }

    @Override
    public void setCertAuthorityType(CertAuthorityType certAuthorityType) {
        this.certAuthorityType = certAuthorityType;
    }

    @Override
    public ExternalCertAuthorityDTO getCertAuthorityDTO() {
        return certAuthorityDTO;
    }

    @Override
    public void setCertAuthorityDTO(ExternalCertAuthorityDTO certAuthorityDTO) {
        this.certAuthorityDTO = certAuthorityDTO;
    }

    @Override
    public Map<String, String> getIssuerInfo() {
        return issuerInfo;
    }

    @Override
    public void setIssuerInfo(Map<String, String> issuerInfo) {
        this.issuerInfo = issuerInfo;
    }

    @Override
    public Map<String, String> getSubjectInfo() {
        return subjectInfo;
    }

    @Override
    public void setSubjectInfo(Map<String, String> subjectInfo) {
        this.subjectInfo = subjectInfo;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }
}
