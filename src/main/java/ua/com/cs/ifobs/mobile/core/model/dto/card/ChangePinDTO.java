package ua.com.cs.ifobs.mobile.core.model.dto.card;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * What the change-PIN dialog shows; url, when set, links its description.
 */
public class ChangePinDTO implements CommonDTO {

    public String url;

    public ChangePinDTO() {
    }

    public String getUrl() {
        return url;
    }
}
