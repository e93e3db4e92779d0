package ua.com.cs.ifobs.mobile.core.model.dto.document.swift;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

/**
 * A SWIFT payment: the DocumentDTO fields plus the ordering customer (Fx*), fee, intermediary bank and
 * account-with-institution (AccWinst*) parts.
 */
@Root(name = "Document", strict = false)
public class SwiftDocumentDTO extends DocumentDTO {

    @Element(name = "DocumentDate", required = false)
    public String documentDate;

    @Element(name = "PayReason", required = false)
    public String payReason;

    @Element(name = "ValueDate", required = false)
    public String valueDate;

    @Element(name = "TransferOrder", required = false)
    public String transferOrder;

    @Element(name = "UrgentType", required = false)
    public String urgentType;

    @Element(name = "CurrOperationCId", required = false)
    public String currOperationCId;

    @Element(name = "BenCountryId", required = false)
    public String benCountryId;

    @Element(name = "AddComments", required = false)
    public String addComments;

    @Element(name = "SendToRecInf", required = false)
    public String sendToRecInf;

    @Element(name = "PaymentComment", required = false)
    public String paymentComment;

    @Element(name = "ValidFrom", required = false)
    public String validFrom;

    @Element(name = "AccWinstFmt", required = false)
    public String accWinstFmt;

    @Element(name = "AccWinstBic", required = false)
    public String accWinstBic;

    @Element(name = "AccWinstParId", required = false)
    public String accWinstParId;

    @Element(name = "AccWinstNameAdd", required = false)
    public String accWinstNameAdd;

    @Element(name = "NameAddress", required = false)
    public String nameAddress;

    @Element(name = "FeeType", required = false)
    public String feeType;

    @Element(name = "FeeAccountId", required = false)
    public String feeAccountId;

    @Element(name = "FeeAccountNo", required = false)
    public String feeAccountNo;

    @Element(name = "FeeSymbolCode", required = false)
    public String feeSymbolCode;

    @Element(name = "FeeBankId", required = false)
    public String feeBankId;

    @Element(name = "IntermedFmt", required = false)
    public String intermedFmt;

    @Element(name = "IntermedBic", required = false)
    public String intermedBic;

    @Element(name = "IntermedParId", required = false)
    public String intermedParId;

    @Element(name = "IntermedNameAdd", required = false)
    public String intermedNameAdd;

    @Element(name = "FxAccountId", required = false)
    public String fxAccountId;

    @Element(name = "FxAccountNo", required = false)
    public String fxAccountNo;

    @Element(name = "FxSymbolCode", required = false)
    public String fxSymbolCode;

    @Element(name = "FxBankId", required = false)
    public String fxBankId;

    @Element(name = "PayerNameAddr", required = false)
    public String payerNameAddr;

    public SwiftDocumentDTO() {
    }

    public String getDocumentDate() {
        return documentDate;
    }

    public String getPayReason() {
        return payReason;
    }

    public String getValueDate() {
        return valueDate;
    }

    public String getTransferOrder() {
        return transferOrder;
    }

    public String getUrgentType() {
        return urgentType;
    }

    public String getCurrOperationCId() {
        return currOperationCId;
    }

    public String getBenCountryId() {
        return benCountryId;
    }

    public String getAddComments() {
        return addComments;
    }

    public String getSendToRecInf() {
        return sendToRecInf;
    }

    public String getPaymentComment() {
        return paymentComment;
    }

    public String getValidFrom() {
        return validFrom;
    }

    public String getAccWinstFmt() {
        return accWinstFmt;
    }

    public String getAccWinstBic() {
        return accWinstBic;
    }

    public String getAccWinstParId() {
        return accWinstParId;
    }

    public String getAccWinstNameAdd() {
        return accWinstNameAdd;
    }

    public String getNameAddress() {
        return nameAddress;
    }

    public String getFeeType() {
        return feeType;
    }

    public String getFeeAccountId() {
        return feeAccountId;
    }

    public String getFeeAccountNo() {
        return feeAccountNo;
    }

    public String getFeeSymbolCode() {
        return feeSymbolCode;
    }

    public String getFeeBankId() {
        return feeBankId;
    }

    public String getIntermedFmt() {
        return intermedFmt;
    }

    public String getIntermedBic() {
        return intermedBic;
    }

    public String getIntermedParId() {
        return intermedParId;
    }

    public String getIntermedNameAdd() {
        return intermedNameAdd;
    }

    public String getFxAccountId() {
        return fxAccountId;
    }

    public String getFxAccountNo() {
        return fxAccountNo;
    }

    public String getFxSymbolCode() {
        return fxSymbolCode;
    }

    public String getFxBankId() {
        return fxBankId;
    }

    public String getPayerNameAddr() {
        return payerNameAddr;
    }
}
