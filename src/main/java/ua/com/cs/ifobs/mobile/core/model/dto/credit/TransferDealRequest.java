package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Repayment of a credit deal from an account.
 */
@Root(name = "Parameters")
public class TransferDealRequest implements CommonRequest {

    @Element(name = "Type", required = false)
    public String type;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "AgreementNo", required = false)
    public String agreementNo;

    @Element(name = "AgreementDate", required = false)
    public String agreementDate;

    @Element(name = "AgreementType", required = false)
    public String agreementType;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "TransferType", required = false)
    public String transferType;

    @Element(name = "OperationId", required = false)
    public String operationId;

    @Element(name = "CorrespondAccount", type = CorrespondAccountDTOImpl.class, required = false)
    public CorrespondAccountDTO correspondAccount;

    @Element(name = "SignType", required = false)
    public String signType;

    @Element(name = "Amount", required = false)
    public String amount;

    @Element(name = "PaymentDetails", required = false)
    public String paymentDetails;

    public TransferDealRequest() {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public void setAgreementDate(String agreementDate) {
        this.agreementDate = agreementDate;
    }

    public void setAgreementType(String agreementType) {
        this.agreementType = agreementType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setTransferType(String transferType) {
        this.transferType = transferType;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setCorrespondAccount(CorrespondAccountDTO correspondAccount) {
        this.correspondAccount = correspondAccount;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setPaymentDetails(String paymentDetails) {
        this.paymentDetails = paymentDetails;
    }
}
