package ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Base of the list replies: the subclass maps the list itself; the offset of the page is kept here.
 */
public abstract class AbstractListResponse<T> extends AbstractCommonResponse implements CommonListResponse<T> {

    @Element(name = "Offset", required = false)
    @Path("Parameters")
    public Integer offset;

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
