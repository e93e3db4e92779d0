package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The account a credit is repaid from.
 */
@Root(name = "CorrespondAccount", strict = false)
public class CorrespondAccountDTOImpl implements CorrespondAccountDTO {

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "TaxId", required = false)
    public String taxId;

    public CorrespondAccountDTOImpl() {
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }
}
