package ua.com.cs.ifobs.mobile.core.model.dto.map;

import org.simpleframework.xml.Root;

@Root(name = "Parameters")
public class SelectPoiListRequestImpl implements SelectPoiListRequest {

    public SelectPoiListRequestImpl() {
    }
}
