package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs;

import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class SelectFullRegionGroupBillerDataRequestImpl implements SelectFullRegionGroupBillerDataRequest {
}
