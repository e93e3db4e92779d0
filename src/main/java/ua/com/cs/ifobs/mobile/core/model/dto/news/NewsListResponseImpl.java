package ua.com.cs.ifobs.mobile.core.model.dto.news;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class NewsListResponseImpl extends AbstractCommonResponse implements NewsListResponse {

    @ElementList(name = "NewsList", entry = "News", type = NewsDTO.class, required = false)
    @Path("Parameters")
    public List<NewsDTO> list;

    @Element(name = "Offset", required = false)
    @Path("Parameters")
    public int offset;

    @Element(name = "Count", required = false)
    @Path("Parameters")
    public int count;

    public NewsListResponseImpl() {
    }

    @Override
    public List<NewsDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<NewsDTO> list) {
        this.list = list;
    }

    @Override
    public int getOffset() {
        return offset;
    }

    @Override
    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public void setCount(int count) {
        this.count = count;
    }
}
