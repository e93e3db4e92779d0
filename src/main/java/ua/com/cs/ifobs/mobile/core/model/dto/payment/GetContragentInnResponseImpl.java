package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetContragentInnResponseImpl extends AbstractCommonResponse implements GetContragentInnResponse {

    @Element(name = "Inn", required = false)
    @Path("Parameters")
    public String inn;

    @Element(name = "Name", required = false)
    @Path("Parameters")
    public String name;

    @Override
    public String getInn() {
        return inn;
    }

    @Override
    public String getName() {
        return name;
    }
}
