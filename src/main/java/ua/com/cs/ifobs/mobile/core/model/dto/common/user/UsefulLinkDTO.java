package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * One useful link of the bank: its title and address.
 */
@Root(name = "Link", strict = false)
public class UsefulLinkDTO implements CommonDTO {

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "Url", required = false)
    public String url;

    public UsefulLinkDTO() {
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
