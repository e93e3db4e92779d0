package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import m.b.c;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationResponse;

/**
 * Factory that builds an AccountRepository and wires its dependencies.
 */
public final class AccountRepositoryFactory implements c {
  public final a_2<WsClient> clientProvider;
  public final a_2<XmlSerializer> gatewayProvider;
  public final a_2<AccountListResponse> accountListProvider;
  public final a_2<ContragentListRequest> contragentRequestProvider;
  public final a_2<SelectAccountResponse> selectAccountProvider;
  public final a_2<AccountListRequest> accountListRequestProvider;
  public final a_2<AccountOperationResponse> operationProvider;
  public final a_2<AccountStatementToEmailResponse> statementProvider;

  public AccountRepositoryFactory(
      a_2<WsClient> clientProvider,
      a_2<XmlSerializer> gatewayProvider,
      a_2<AccountListResponse> accountListProvider,
      a_2<ContragentListRequest> contragentRequestProvider,
      a_2<SelectAccountResponse> selectAccountProvider,
      a_2<AccountListRequest> accountListRequestProvider,
      a_2<AccountOperationResponse> operationProvider,
      a_2<AccountStatementToEmailResponse> statementProvider)  {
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
    // The client and serializer are resolved once per repository, and every call on the repository
    // uses them.
    AccountRepository instance = new AccountRepository();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    accountListProvider.get();
    ((AccountRepository) instance).selectAccountResponseProvider = selectAccountProvider;
    ((AccountRepository) instance).accountListRequestProvider = accountListRequestProvider;
    ((AccountRepository) instance).accountOperationResponse = operationProvider.get();
    statementProvider.get();
    return instance;
  }
}
