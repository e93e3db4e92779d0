package ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "Attribute", strict = false)
public class AttributeDTOImpl implements AttributeDTO {

    @Element(name = "Name", required = false)
    public String name;

    @Element(name = "Title", required = false)
    public String title;

    @Element(name = "Value", required = false)
    public String value;

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public void setValue(String value) {
        this.value = value;
    }
}
