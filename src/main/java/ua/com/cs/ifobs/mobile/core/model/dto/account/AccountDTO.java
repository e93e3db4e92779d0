package ua.com.cs.ifobs.mobile.core.model.dto.account;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * An account of the client as the server lists it. The amounts travel as text.
 */
public interface AccountDTO extends CommonDTO {

    String getAccountId();

    String getAccountNo();

    String getIban();

    String getBranchId();

    String getBranchDesc();

    String getCurrency();

    String getSymbolCode();

    String getAvailable();

    String getType();

    String getAccess();

    String getOwnerName();

    String getOwnerTaxId();

    String getCorrSName();

    String getContragentName();

    String getCountryId();

    boolean isPrivate();

    void setIsPrivate(boolean isPrivate);
}
