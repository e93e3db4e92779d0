package ua.com.cs.ifobs.mobile.core.model.dto.payment.data;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class ComputeTransferTypeRequest implements CommonRequest {
}
