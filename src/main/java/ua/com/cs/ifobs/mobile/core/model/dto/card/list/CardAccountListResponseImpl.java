package ua.com.cs.ifobs.mobile.core.model.dto.card.list;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

/**
 * Same element names as AccountListResponseImpl: both read one account list.
 */
@Root(name = "Response", strict = false)
public class CardAccountListResponseImpl extends AbstractCommonResponse implements CardAccountListResponse {

    @ElementList(name = "AccountList", entry = "Account", type = CardAccountDTO.class, required = false)
    @Path("Parameters")
    public List<CardAccountDTO> list;

    public List<AccountDTO> accountList;

    public CardAccountListResponseImpl() {
    }

    @Override
    public List<CardAccountDTO> getList() {
        return list;
    }

    @Override
    public void setList(List<CardAccountDTO> list) {
        this.list = list;
    }

    @Override
    public List<AccountDTO> getAccountList() {
        return accountList;
    }

    @Override
    public void setAccountList(List<AccountDTO> accountList) {
        this.accountList = accountList;
    }
}
