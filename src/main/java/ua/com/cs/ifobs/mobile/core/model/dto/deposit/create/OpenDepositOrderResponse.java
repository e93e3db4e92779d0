package ua.com.cs.ifobs.mobile.core.model.dto.deposit.create;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface OpenDepositOrderResponse extends CommonResponse {
}
