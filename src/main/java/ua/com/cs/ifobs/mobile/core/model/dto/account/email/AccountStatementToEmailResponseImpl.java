package ua.com.cs.ifobs.mobile.core.model.dto.account.email;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class AccountStatementToEmailResponseImpl extends AbstractCommonResponse implements AccountStatementToEmailResponse {

    public AccountStatementToEmailResponseImpl() {
    }
}
