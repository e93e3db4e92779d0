package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.AccountService;
import app.service.CardAccountService;
import app.service.CardService;
import m.b.c;
import q.a.a_2;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataResponse;

/**
 * Factory that builds a PaymentServiceImpl from the providers stored in its constructor.
 */
public final class PaymentServiceFactory implements c {
  public final a_2<WsClient> clientProvider;
  public final a_2<XmlSerializer> gatewayProvider;
  public final a_2<AccountListRequest> accountListRequestProvider;
  public final a_2<CardListRequest> cardListRequestProvider;
  public final a_2<GetPaymentDocumentNoRequest> paymentDocumentNoRequestProvider;
  public final a_2<CardAccountListRequest> cardAccountListRequestProvider;
  public final a_2<PaymentResponse> paymentResponseProvider;
  public final a_2<CheckPaymentDataResponse> checkPaymentDataResponseProvider;
  public final a_2<ComputeTransferTypeResponse> computeTransferTypeResponseProvider;
  public final a_2<CheckUpbsPaymentDataResponse> checkUpbsPaymentDataResponseProvider;
  public final a_2<SelectFullRegionGroupBillerDataRequest> upbsBillerDataRequestProvider;
  public final a_2<CardListResponse> cardListResponseProvider;
  public final a_2<AccountListResponse> accountListResponseProvider;
  public final a_2<TransferUniversalDTO> transferUniversalProvider;
  public final a_2<SelectFullRegionGroupBillerDataResponse> upbsBillerDataResponseProvider;
  public final a_2<SelectBranchListResponse> branchListResponseProvider;
  public final a_2<ResendSmsCodeResponse> resendSmsCodeResponseProvider;
  public final a_2<GetPaymentDocumentNoResponse> paymentDocumentNoResponseProvider;
  public final a_2<SelectTemplateListResponse> templateListResponseProvider;
  public final a_2<SelectBankHolidaysResponse> bankHolidaysResponseProvider;
  public final a_2<AccountService> accountServiceProvider;
  public final a_2<CardService> cardServiceProvider;
  public final a_2<CardAccountService> cardAccountServiceProvider;
  public final a_2<Boolean> addCardAccountToDetailsProvider;
  public final a_2<Boolean> requestLongTimeoutProvider;
  public final a_2<Boolean> templateListLongTimeoutProvider;
  public final a_2<Boolean> cardAccountModeProvider;

  /**
   * The constructor only stores providers, and nothing is resolved until get() is called.
   */
  public PaymentServiceFactory(
      a_2<WsClient> clientProvider,
      a_2<XmlSerializer> gatewayProvider,
      a_2<AccountListRequest> accountListRequestProvider,
      a_2<CardListRequest> cardListRequestProvider,
      a_2<GetPaymentDocumentNoRequest> paymentDocumentNoRequestProvider,
      a_2<CardAccountListRequest> cardAccountListRequestProvider,
      a_2<PaymentResponse> paymentResponseProvider,
      a_2<CheckPaymentDataResponse> checkPaymentDataResponseProvider,
      a_2<ComputeTransferTypeResponse> computeTransferTypeResponseProvider,
      a_2<CheckUpbsPaymentDataResponse> checkUpbsPaymentDataResponseProvider,
      a_2<SelectFullRegionGroupBillerDataRequest> upbsBillerDataRequestProvider,
      a_2<CardListResponse> cardListResponseProvider,
      a_2<AccountListResponse> accountListResponseProvider,
      a_2<TransferUniversalDTO> transferUniversalProvider,
      a_2<SelectFullRegionGroupBillerDataResponse> upbsBillerDataResponseProvider,
      a_2<SelectBranchListResponse> branchListResponseProvider,
      a_2<ResendSmsCodeResponse> resendSmsCodeResponseProvider,
      a_2<GetPaymentDocumentNoResponse> paymentDocumentNoResponseProvider,
      a_2<SelectTemplateListResponse> templateListResponseProvider,
      a_2<SelectBankHolidaysResponse> bankHolidaysResponseProvider,
      a_2<AccountService> accountServiceProvider,
      a_2<CardService> cardServiceProvider,
      a_2<CardAccountService> cardAccountServiceProvider,
      a_2<Boolean> addCardAccountToDetailsProvider,
      a_2<Boolean> requestLongTimeoutProvider,
      a_2<Boolean> templateListLongTimeoutProvider,
      a_2<Boolean> cardAccountModeProvider) {
    this.clientProvider = clientProvider;
    this.gatewayProvider = gatewayProvider;
    this.accountListRequestProvider = accountListRequestProvider;
    this.cardListRequestProvider = cardListRequestProvider;
    this.paymentDocumentNoRequestProvider = paymentDocumentNoRequestProvider;
    this.cardAccountListRequestProvider = cardAccountListRequestProvider;
    this.paymentResponseProvider = paymentResponseProvider;
    this.checkPaymentDataResponseProvider = checkPaymentDataResponseProvider;
    this.computeTransferTypeResponseProvider = computeTransferTypeResponseProvider;
    this.checkUpbsPaymentDataResponseProvider = checkUpbsPaymentDataResponseProvider;
    this.upbsBillerDataRequestProvider = upbsBillerDataRequestProvider;
    this.cardListResponseProvider = cardListResponseProvider;
    this.accountListResponseProvider = accountListResponseProvider;
    this.transferUniversalProvider = transferUniversalProvider;
    this.upbsBillerDataResponseProvider = upbsBillerDataResponseProvider;
    this.branchListResponseProvider = branchListResponseProvider;
    this.resendSmsCodeResponseProvider = resendSmsCodeResponseProvider;
    this.paymentDocumentNoResponseProvider = paymentDocumentNoResponseProvider;
    this.templateListResponseProvider = templateListResponseProvider;
    this.bankHolidaysResponseProvider = bankHolidaysResponseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.cardServiceProvider = cardServiceProvider;
    this.cardAccountServiceProvider = cardAccountServiceProvider;
    this.addCardAccountToDetailsProvider = addCardAccountToDetailsProvider;
    this.requestLongTimeoutProvider = requestLongTimeoutProvider;
    this.templateListLongTimeoutProvider = templateListLongTimeoutProvider;
    this.cardAccountModeProvider = cardAccountModeProvider;
  }

  @Override
  public PaymentServiceImpl get() {
    PaymentServiceImpl instance = new PaymentServiceImpl();
    // The client and serializer are resolved once here and then shared by every call on this
    // instance.
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    // The request fields take providers rather than values, so each call on the instance can take
    // its own request object.
    instance.accountListRequests = accountListRequestProvider;
    instance.cardListRequests = cardListRequestProvider;
    instance.paymentDocumentNoRequests = paymentDocumentNoRequestProvider;
    instance.cardAccountListRequests = cardAccountListRequestProvider;
    // These two responses are resolved once, so all calls on this instance share the same objects.
    instance.checkPaymentDataResponse = checkPaymentDataResponseProvider.get();
    instance.computeTransferTypeResponse = computeTransferTypeResponseProvider.get();
    // These are stored as providers, so the UPBS check response and the biller data request can be
    // taken per use.
    instance.checkUpbsPaymentDataResponses = checkUpbsPaymentDataResponseProvider;
    instance.selectFullRegionGroupBillerDataRequests = upbsBillerDataRequestProvider;
    // The card and account list responses are resolved once and shared by every call on the
    // instance.
    instance.cardListResponse = cardListResponseProvider.get();
    instance.accountListResponse = accountListResponseProvider.get();
    // Stored as a provider, so a biller data response can be taken per use.
    instance.selectFullRegionGroupBillerDataResponses = upbsBillerDataResponseProvider;
    // The remaining responses are resolved once, so every call on this instance sees the same
    // objects.
    instance.selectBranchListResponse = branchListResponseProvider.get();
    instance.resendSmsCodeResponse = resendSmsCodeResponseProvider.get();
    instance.paymentDocumentNoResponse = paymentDocumentNoResponseProvider.get();
    instance.selectTemplateListResponse = templateListResponseProvider.get();
    instance.selectBankHolidaysResponse = bankHolidaysResponseProvider.get();
    // Each service is resolved once when the instance is built, so later bindings do not reach an
    // instance that already exists.
    instance.accountService = accountServiceProvider.get();
    instance.cardService = cardServiceProvider.get();
    instance.cardAccountService = cardAccountServiceProvider.get();
    // The flags are read once at construction, so a changed flag only takes effect in instances
    // built after the change.
    instance.addCardAccountToDetails = addCardAccountToDetailsProvider.get();
    instance.requestLongTimeout = requestLongTimeoutProvider.get();
    instance.templateListLongTimeout = templateListLongTimeoutProvider.get();
    // The card-account mode flag is fixed for the life of this instance, like the other flags.
    instance.isCardAccountMode = cardAccountModeProvider.get();
    return instance;
  }
}
