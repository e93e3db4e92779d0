package ua.com.cs.ifobs.mobile.core.model.dto.account.list;

import org.simpleframework.xml.Root;

/**
 * Carries nothing: the server lists every counterparty of the user.
 */
@Root(name = "Parameters")
public class ContragentListRequestImpl implements ContragentListRequest {

    public ContragentListRequestImpl() {
    }
}
