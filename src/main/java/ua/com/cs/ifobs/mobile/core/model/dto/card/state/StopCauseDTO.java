package ua.com.cs.ifobs.mobile.core.model.dto.card.state;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

/**
 * A reason the user may give for blocking a card.
 */
@Root(name = "StopCause", strict = false)
public class StopCauseDTO implements CommonDTO {

    @Element(name = "Code", required = false)
    public String code;

    @Element(name = "Name", required = false)
    public String name;

    public StopCauseDTO() {
    }
}
