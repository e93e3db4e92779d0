package ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class SelectBankHolidaysResponseImpl extends AbstractCommonResponse implements SelectBankHolidaysResponse {

    @ElementList(name = "HolidayList", entry = "Date", required = false)
    @Path("Parameters")
    public List<String> list;

    @Override
    public List<String> getList() {
        return list;
    }
}
