package ua.com.cs.ifobs.mobile.core.model.dto.deposit.order;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface DepositWithTermsResponse extends CommonResponse {

    List<DepositWithTerms> getDepositWithTermsList();

    void setDepositWithTermsList(List<DepositWithTerms> depositWithTermsList);
}
