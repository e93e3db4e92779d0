/*
 * Builds AccountRepository instances by hand, copying values out of the providers given to the
 * constructor. The client and the XmlSerializer go into the inherited repository and resultHandler
 * fields. Two providers are stored as providers, so the repository asks them on each call, while
 * the operation response is fetched once here and kept for the repository's life. Every get() call
 * creates a new AccountRepository.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import dagger.internal.Factory;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponse;

public final class AccountRepositoryFactory implements Factory {
  public final Provider<WsClient> clientProvider;
  public final Provider<XmlSerializer> gatewayProvider;
  public final Provider<AccountListResponse> accountListProvider;
  public final Provider<ContragentListRequest> contragentRequestProvider;
  public final Provider<SelectAccountResponse> selectAccountProvider;
  public final Provider<AccountListRequest> accountListRequestProvider;
  public final Provider<AccountOperationResponse> operationProvider;
  public final Provider<AccountStatementToEmailResponse> statementProvider;

  /**
   * Only stores the providers; none of them is called until get().
   */
  public AccountRepositoryFactory(
      Provider<WsClient> clientProvider,
      Provider<XmlSerializer> gatewayProvider,
      Provider<AccountListResponse> accountListProvider,
      Provider<ContragentListRequest> contragentRequestProvider,
      Provider<SelectAccountResponse> selectAccountProvider,
      Provider<AccountListRequest> accountListRequestProvider,
      Provider<AccountOperationResponse> operationProvider,
      Provider<AccountStatementToEmailResponse> statementProvider)  {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.accountListProvider = accountListProvider;
    this.contragentRequestProvider = contragentRequestProvider;
    this.selectAccountProvider = selectAccountProvider;
    this.accountListRequestProvider = accountListRequestProvider;
    this.operationProvider = operationProvider;
    this.statementProvider = statementProvider;
  }

  @Override
  public AccountRepository get() {
    AccountRepository instance = new AccountRepository();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    accountListProvider.get();
    // These two are stored as providers, not as their values, so selectAccount obtains its request
    // and response objects at call time.
    instance.selectAccountResponseProvider = selectAccountProvider;
    instance.accountListRequestProvider = accountListRequestProvider;
    // Fetched once per repository; getAccountOperations reads its class on every call.
    instance.accountOperationResponse = operationProvider.get();
    statementProvider.get();
    return instance;
  }
}
