/*
 * Builds AbsenceOfDebtHandler instances by field injection. Each get() call creates a new handler
 * and fills userHolder, creditService, pdfGenerator and session from their providers. Since the
 * handler keeps per-request files in fields, a new instance per get() keeps requests made through
 * separate instances apart.
 */
package app.debt;

import app.service.CreditService;
import app.api.WsClient;
import app.session.UserSession;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

public final class AbsenceOfDebtHandlerProvider implements Factory {
  public final Provider<CreditService> creditServiceProvider;

  public final Provider<WsClient> pdfGeneratorProvider;

  public final Provider<UserSession> sessionProvider;

  public final Provider<UserHolder> userHolderProvider;

  /**
   * The constructor takes userHolderProvider first, which differs from the order the fields are
   * declared in. Callers must pass the arguments in this order.
   */
  public AbsenceOfDebtHandlerProvider(Provider<UserHolder> userHolderProvider,
      Provider<CreditService> creditServiceProvider, Provider<WsClient> pdfGeneratorProvider,
      Provider<UserSession> sessionProvider) {  this.userHolderProvider = userHolderProvider;  this.creditServiceProvider = creditServiceProvider;  this.pdfGeneratorProvider = pdfGeneratorProvider;  this.sessionProvider = sessionProvider; }

  @Override
  public Object get() {
    AbsenceOfDebtHandler instance = new AbsenceOfDebtHandler();
    instance.userHolder = userHolderProvider.get();
    instance.creditService = creditServiceProvider.get();
    instance.pdfGenerator = pdfGeneratorProvider.get();
    instance.session = sessionProvider.get();
    return instance;
    }
}
