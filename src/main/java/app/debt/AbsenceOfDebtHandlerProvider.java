package app.debt;

import app.service.CreditService;
import app.api.WsClient;
import app.session.UserSession;

import m.b.c;

import q.a.a_2;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserHolder;

/**
 * Each get() builds a handler and fills userHolder, creditService, pdfGenerator and session from
 * their providers. The PDF path needs pdfGenerator and session; the other path needs
 * creditService.
 */
public final class AbsenceOfDebtHandlerProvider implements c {
  public final a_2<CreditService> creditServiceProvider;

  public final a_2<WsClient> pdfGeneratorProvider;

  public final a_2<UserSession> sessionProvider;

  public final a_2<UserHolder> userHolderProvider;

  public AbsenceOfDebtHandlerProvider(a_2<UserHolder> userHolderProvider,
      a_2<CreditService> creditServiceProvider, a_2<WsClient> pdfGeneratorProvider,
      a_2<UserSession> sessionProvider) {  this.userHolderProvider = userHolderProvider;  this.creditServiceProvider = creditServiceProvider;  this.pdfGeneratorProvider = pdfGeneratorProvider;  this.sessionProvider = sessionProvider; }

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
