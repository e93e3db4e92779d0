package ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

public interface DepositOrderListResponse extends CommonListResponse<OpenDepositOrder> {
}
