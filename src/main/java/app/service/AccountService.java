/*
 * Declares the account calls of the service layer: account and counterparty lists, account
 * selection, owner residency and owner info lookups, IBAN validity checks, operation history and
 * emailing a statement. Every method takes the User the call is made for, and all but
 * getAccountList also take a request object.
 */
package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public interface AccountService {

    /**
     * Returns the same AccountListResponse as listAccounts, but needs no AccountListRequest.
     */
    AccountListResponse getAccountList(User user);

    SelectAccountResponse selectAccount(SelectAccountRequest request, User user);

    ContragentListResponse getContragentList(ContragentListRequest request, User user);

    /**
     * Residency and full owner info come from two separate calls, each with its own request and
     * response pair.
     */
    GetInBankAccountOwnerResidencyResponse getAccountOwnerResidency(GetInBankAccountOwnerResidencyRequest request, User user);

    CheckValidityIbanResponse checkIbanValidity(CheckValidityIbanRequest request, User user);

    AccountListResponse listAccounts(AccountListRequest request, User user);

    AccountOperationResponse getAccountOperations(AccountOperationRequest request, User user);

    AccountStatementToEmailResponse sendAccountStatementToEmail(AccountStatementToEmailRequest request, User user);

    GetInBankAccountOwnerInfoResponse getAccountOwnerInfo(GetInBankAccountOwnerInfoRequest request, User user);
}
