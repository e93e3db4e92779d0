package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "Bills", strict = false)
public class UpbsBillsDTOImpl implements UpbsBillsDTO {

    @Element(name = "BillsId", required = false)
    public String billsId;

    @Element(name = "Account", required = false)
    public BillAccountDTOImpl account;

    @ElementList(name = "BillList", entry = "Bill", type = BillDTOImpl.class, required = false)
    public List<BillDTO> bills;

    @Override
    public String getBillsId() {
        return billsId;
    }

    @Override
    public BillAccountDTOImpl getAccount() {
        return account;
    }

    @Override
    public void setAccount(BillAccountDTOImpl account) {
        this.account = account;
    }

    @Override
    public List<BillDTO> getBills() {
        return bills;
    }

    @Override
    public void setBills(List<BillDTO> bills) {
        this.bills = bills;
    }
}
