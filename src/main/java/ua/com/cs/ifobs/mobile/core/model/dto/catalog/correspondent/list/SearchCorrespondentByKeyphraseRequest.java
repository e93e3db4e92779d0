package ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonRequest;

@Root(name = "Parameters")
public class SearchCorrespondentByKeyphraseRequest implements CommonRequest {

    @Element(name = "Keyphrase", required = false)
    public String keyphrase;

    public SearchCorrespondentByKeyphraseRequest() {
    }
}
