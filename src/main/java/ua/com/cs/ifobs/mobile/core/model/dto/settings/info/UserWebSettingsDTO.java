package ua.com.cs.ifobs.mobile.core.model.dto.settings.info;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;

@Root(name = "UserWebSettings", strict = false)
public class UserWebSettingsDTO implements CommonDTO {

    @ElementList(name = "Accounts", entry = "AccountNo", required = false)
    public List<String> accounts;

    @Element(name = "PinSetUpEnabled", required = false)
    @Convert(BooleanConverter.class)
    public Boolean pinSetUpEnabled;

    public UserWebSettingsDTO() {
    }

    public List<String> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<String> accounts) {
        this.accounts = accounts;
    }

    public Boolean getPinSetUpEnabled() {
        return pinSetUpEnabled;
    }

    public void setPinSetUpEnabled(Boolean pinSetUpEnabled) {
        this.pinSetUpEnabled = pinSetUpEnabled;
    }
}
