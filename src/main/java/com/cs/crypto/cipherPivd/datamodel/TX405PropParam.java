package com.cs.crypto.cipherPivd.datamodel;

import java.util.Date;

/**
 * Параметры сертификата ПИВД: срок действия, класс, тип и дата создания.
 */
public class TX405PropParam {

    private Date dateBegin;
    private Date dateEnd;
    private TX405CertificateClassEnum certificateClass;
    private TX405CertificateTypeEnum certificateType;
    private Date dateCreate;

    public TX405CertificateClassEnum getCertificateClass() {
        return certificateClass;
    }

    public TX405CertificateTypeEnum getCertificateType() {
        return certificateType;
    }

    public Date getDateBegin() {
        return dateBegin;
    }

    public Date getDateEnd() {
        return dateEnd;
    }

    public void setCertificateClass(TX405CertificateClassEnum certificateClass) {
        this.certificateClass = certificateClass;
    }

    public void setCertificateType(TX405CertificateTypeEnum certificateType) {
        this.certificateType = certificateType;
    }

    public void setDateBegin(Date dateBegin) {
        this.dateBegin = dateBegin;
    }

    public void setDateCreate(Date dateCreate) {
        this.dateCreate = dateCreate;
    }

    public void setDateEnd(Date dateEnd) {
        this.dateEnd = dateEnd;
    }
}
