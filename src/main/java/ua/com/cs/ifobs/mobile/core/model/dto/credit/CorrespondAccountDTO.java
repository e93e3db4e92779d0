package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

public interface CorrespondAccountDTO extends CommonDTO {

    void setBranchId(String branchId);

    void setAccountNo(String accountNo);

    void setIban(String iban);

    void setCurrency(String currency);

    void setOwnerName(String ownerName);

    void setTaxId(String taxId);
}
