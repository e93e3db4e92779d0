package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

/**
 * Order to open a deposit: the correspondent (corr) side pays, the Cr_ side receives the
 * interest.
 */
@Root(name = "Parameters")
public class DepositOpenRequest implements CommonRequest {

    @Element(name = "OperationKind", required = false)
    public String operationKind;

    @Element(name = "ToboId", required = false)
    public String toboId;

    @Element(name = "SignType", required = false)
    public String signType;

    @Element(name = "DebitType", required = false)
    public String debitType;

    @Element(name = "DepositTypeId", required = false)
    public String depositTypeId;

    @Element(name = "TermId", required = false)
    public String termId;

    @Element(name = "Amount", required = false)
    public BigDecimal amount;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "CorrAccountNo", required = false)
    public String corrAccountNo;

    @Element(name = "CorrCardAccountNo", required = false)
    public String corrCardAccountNo;

    @Element(name = "CorrBankId", required = false)
    public String corrBankId;

    @Element(name = "CorrName", required = false)
    public String corrName;

    @Element(name = "CorrIdentifyCode", required = false)
    public String corrIdentifyCode;

    @Element(name = "Cr_AccountNo", required = false)
    public String cr_AccountNo;

    @Element(name = "Cr_CardNo", required = false)
    public String cr_CardNo;

    @Element(name = "Cr_BankId", required = false)
    public String cr_BankId;

    public DepositOpenRequest() {
    }

    public String getOperationKind() {
        return operationKind;
    }

    public String getToboId() {
        return toboId;
    }

    public void setToboId(String toboId) {
        this.toboId = toboId;
    }

    public void setSignType(String signType) {
        this.signType = signType;
    }

    public void setDebitType(String debitType) {
        this.debitType = debitType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCorrAccountNo() {
        return corrAccountNo;
    }

    public void setCorrAccountNo(String corrAccountNo) {
        this.corrAccountNo = corrAccountNo;
    }

    public String getCorrCardAccountNo() {
        return corrCardAccountNo;
    }

    public String getCorrBankId() {
        return corrBankId;
    }

    public void setCorrBankId(String corrBankId) {
        this.corrBankId = corrBankId;
    }

    public void setCorrName(String corrName) {
        this.corrName = corrName;
    }

    public void setCorrIdentifyCode(String corrIdentifyCode) {
        this.corrIdentifyCode = corrIdentifyCode;
    }

    public void setCr_AccountNo(String cr_AccountNo) {
        this.cr_AccountNo = cr_AccountNo;
    }

    public String getCr_CardNo() {
        return cr_CardNo;
    }

    public String getCr_BankId() {
        return cr_BankId;
    }
}
