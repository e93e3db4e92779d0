package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;

@Root(name = "Response", strict = false)
public class CheckUpbsPaymentDataResponseImpl extends AbstractCommonResponse implements CheckUpbsPaymentDataResponse {

    public AccountListResponse accountListResponse;

    public CardListResponse cardListResponse;

    @ElementList(name = "RegionList", entry = "Region", required = false)
    @Path("Parameters")
    public List<RegionDTO> regionList;

    @Override
    public AccountListResponse getAccountListResponse() {
        return accountListResponse;
    }

    @Override
    public void setAccountListResponse(AccountListResponse accountListResponse) {
        this.accountListResponse = accountListResponse;
    }

    @Override
    public CardListResponse getCardListResponse() {
        return cardListResponse;
    }

    @Override
    public void setCardListResponse(CardListResponse cardListResponse) {
        this.cardListResponse = cardListResponse;
    }

    @Override
    public List<RegionDTO> getRegionList() {
        return regionList;
    }

    @Override
    public void setRegionList(List<RegionDTO> regionList) {
        this.regionList = regionList;
    }
}
