package ua.com.cs.ifobs.mobile.core.model.dto.card.balance;

import ua.com.cs.ifobs.mobile.core.model.dto.card.CardBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.detail.CommonDetailResponse;

public interface CardBalanceResponse extends CommonDetailResponse<CardBalanceDTO> {
}
