package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * The bank's useful links.
 */
@Root(name = "Response", strict = false)
public class UsefulLinksResponse extends AbstractCommonResponse {

    @ElementList(name = "Links", entry = "Link", required = false)
    @Path("Parameters")
    public List<UsefulLinkDTO> links;

    public UsefulLinksResponse() {
    }

    public List<UsefulLinkDTO> getLinks() {
        return links;
    }

    public void setLinks(List<UsefulLinkDTO> links) {
        this.links = links;
    }
}
