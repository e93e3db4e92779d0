package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region;

import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class UpbsRegionListRequestImpl implements UpbsRegionListRequest {
}
