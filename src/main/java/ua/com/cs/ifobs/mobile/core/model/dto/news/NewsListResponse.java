package ua.com.cs.ifobs.mobile.core.model.dto.news;

import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface NewsListResponse extends CommonResponse {

    List<NewsDTO> getList();

    void setList(List<NewsDTO> list);

    int getOffset();

    void setOffset(int offset);

    int getCount();

    void setCount(int count);
}
