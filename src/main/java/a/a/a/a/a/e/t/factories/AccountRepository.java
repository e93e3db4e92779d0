/*
 * Makes account calls to the back end. Every method sends its request through the inherited
 * repository client, which AccountRepositoryFactory fills with a WsClient, and names a
 * ServiceMethod and the class the reply is read into. Most calls use sendAuthorized with the
 * caller's User, while operation history and statement e-mailing use sendWithRetries with an extra
 * 600000 argument. Methods whose reply carries a list put an empty ArrayList in place of a null
 * list, so callers can iterate without a null check. selectAccount reuses listAccounts, and
 * getAccountOperations depends on the injected accountOperationResponse field, so the factory must
 * set it before that call.
 */
package a.a.a.a.a.e.t.factories;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceMethod;
import app.di.providers2.ComponentBase;
import app.service.AccountService;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class AccountRepository extends ComponentBase implements AccountService {

    /**
     * get() is called on every selectAccount call, so the repository keeps no response object of
     * its own between calls.
     */
    public Provider<SelectAccountResponse> selectAccountResponseProvider;
    /**
     * Supplies the list request that selectAccount fills; get() runs once per selectAccount call.
     */
    public Provider<AccountListRequest> accountListRequestProvider;
    /**
     * Only its runtime class is read, to tell sendWithRetries what to read the operation reply
     * into. If this field is null, getAccountOperations throws a NullPointerException before any
     * request is sent.
     */
    public AccountOperationResponse accountOperationResponse;

    /**
     * Fetches the user's private accounts with an EmptyRequest and sets isPrivate on each returned
     * account. With a null list nothing is flagged, and an empty list is put in its place.
     */
    @Override
    public AccountListResponse getAccountList(User user) {
        AccountListResponse response = repository.sendAuthorized(user, ServiceMethod.GET_PRIVATE_ACCOUNT_LIST,
                new EmptyRequest(), AccountListResponseImpl.class);
        List<AccountDTO> list = response.getList();
        if (list != null) {
            for (AccountDTO account : list) {
                account.setIsPrivate(true);
            }
        } else {
            response.setList(new ArrayList<AccountDTO>());
        }
        return response;
    }


    /**
     * Builds a request that starts at offset 1 with Integer.MAX_VALUE as page size, so the whole
     * account list comes back in one reply, and wraps that reply in the response from the
     * provider. Because the call goes through listAccounts, the wrapped list is not null.
     */
    @Override
    public SelectAccountResponse selectAccount(SelectAccountRequest selectAccountRequest, User user) {
        AccountListRequest accountListRequest = accountListRequestProvider.get();
        accountListRequest.setOffset(1);
        accountListRequest.setMaxSize(Integer.MAX_VALUE);
        AccountListResponse accountListResponse = listAccounts(accountListRequest, user);
        SelectAccountResponse selectAccountResponse = this.selectAccountResponseProvider.get();
        selectAccountResponse.setAccountListResponse(accountListResponse);
        return selectAccountResponse;
    }

    /**
     * Applies the same null-to-empty rule as listAccounts, here to the counterparty list; the
     * request is passed on untouched.
     */
    @Override
    public ContragentListResponse getContragentList(ContragentListRequest contragentListRequest, User user) {
        ContragentListResponse response =
                repository.sendAuthorized(user, ServiceMethod.USER_CLIENT_CONTRAGENT_LIST,
                        contragentListRequest, ContragentListResponseImpl.class);
        if (response.getList() == null) {
            response.setList(new ArrayList<>());
        }
        return response;
    }

    /**
     * This reply, like those of checkIbanValidity and getAccountOwnerInfo, is returned exactly as
     * the client gives it, with no list or field adjusted.
     */
    @Override
    public GetInBankAccountOwnerResidencyResponse getAccountOwnerResidency(GetInBankAccountOwnerResidencyRequest request, User user) {
        return repository.sendAuthorized(user, ServiceMethod.GET_IN_BANK_ACCOUNT_OWNER_RESIDENCY, request,
                GetInBankAccountOwnerResidencyResponseImpl.class);
    }

    @Override
    public CheckValidityIbanResponse checkIbanValidity(CheckValidityIbanRequest request, User user) {
        return repository.sendAuthorized(user,
                ServiceMethod.CHECK_VALIDITY_IBAN, request, CheckValidityIbanResponse.class);
    }

    /**
     * The caller's request picks the page. selectAccount also ends up here, so the empty-list rule
     * covers both paths.
     */
    @Override
    public AccountListResponse listAccounts(AccountListRequest request, User user) {
        AccountListResponse response =
                repository.sendAuthorized(user, ServiceMethod.ACCOUNT_LIST,
                        request, AccountListResponseImpl.class);
        if (response.getList() == null) {
            response.setList(new ArrayList<AccountDTO>());
        }
        return response;
    }

    @Override
    public AccountOperationResponse getAccountOperations(AccountOperationRequest request, User user) {
        // The reply class comes from the injected instance rather than a class literal. Example:
        // if the factory injected an object of class X, X.class is handed to sendWithRetries, and
        // a null list in the reply is then replaced by an empty one.
        AccountOperationResponse response = repository.sendWithRetries(user, ServiceMethod.ACCOUNT_OPERATION, request,
                accountOperationResponse.getClass(), 600000);
        if (response.getList() == null) {
            response.setList(new ArrayList<>());
        }
        return response;
    }

    @Override
    public AccountStatementToEmailResponse sendAccountStatementToEmail(AccountStatementToEmailRequest request, User user) {
        // Uses sendWithRetries with the same 600000 argument as getAccountOperations and returns
        // the reply unchanged.
        return repository.sendWithRetries(user, ServiceMethod.ACCOUNT_EXTRACT, request,
                AccountStatementToEmailResponseImpl.class, 600000);
    }

    @Override
    public GetInBankAccountOwnerInfoResponse getAccountOwnerInfo(GetInBankAccountOwnerInfoRequest request, User user) {
        return repository.sendAuthorized(user, ServiceMethod.GET_IN_BANK_ACCOUNT_OWNER_INFO, request, GetInBankAccountOwnerInfoResponseImpl.class);
    }

}
