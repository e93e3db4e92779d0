package ua.com.cs.ifobs.mobile.core.model.dto.credit;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class CreditAbsenceOfDebtResponse extends AbstractCommonResponse {

    public CreditAbsenceOfDebtResponse() {
    }
}
