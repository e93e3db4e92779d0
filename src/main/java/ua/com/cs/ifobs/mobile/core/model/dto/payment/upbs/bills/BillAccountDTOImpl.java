package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * The account or card a bill is paid from.
 */
@Root(name = "Account", strict = false)
public class BillAccountDTOImpl implements CommonDTO {

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "EmbossedName", required = false)
    public String embossedName;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "Currency", required = false)
    public String currency;

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setEmbossedName(String embossedName) {
        this.embossedName = embossedName;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
