package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequestImpl;

/**
 * Goes to the same server method as the account list, with the same paging and status filter.
 */
@Root(name = "Parameters")
public class CardAccountListRequest extends AccountListRequestImpl {

    public CardAccountListRequest() {
    }
}
