package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;

/**
 * Accounts, cards and biller regions for a bill payment; built on the device.
 */
public interface CheckUpbsPaymentDataResponse extends CommonResponse {

    AccountListResponse getAccountListResponse();

    void setAccountListResponse(AccountListResponse accountListResponse);

    CardListResponse getCardListResponse();

    void setCardListResponse(CardListResponse cardListResponse);

    List<RegionDTO> getRegionList();

    void setRegionList(List<RegionDTO> regionList);
}
