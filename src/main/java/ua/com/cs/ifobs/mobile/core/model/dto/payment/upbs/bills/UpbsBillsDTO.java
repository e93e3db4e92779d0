package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * Bills to pay together from one account.
 */
public interface UpbsBillsDTO extends CommonDTO {

    String getBillsId();

    BillAccountDTOImpl getAccount();

    void setAccount(BillAccountDTOImpl account);

    List<BillDTO> getBills();

    void setBills(List<BillDTO> bills);
}
