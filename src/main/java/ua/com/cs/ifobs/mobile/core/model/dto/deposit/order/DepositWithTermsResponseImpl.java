package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Built from the deposit type list, not read from the server.
 */
public class DepositWithTermsResponseImpl extends AbstractCommonResponse implements DepositWithTermsResponse {

    public List<DepositWithTerms> depositWithTermsList;

    public DepositWithTermsResponseImpl() {
    }

    @Override
    public List<DepositWithTerms> getDepositWithTermsList() {
        return depositWithTermsList;
    }

    @Override
    public void setDepositWithTermsList(List<DepositWithTerms> depositWithTermsList) {
        this.depositWithTermsList = depositWithTermsList;
    }
}
