package ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface SwitchDepositAutoProlongEnabledResponse extends CommonResponse {
}
