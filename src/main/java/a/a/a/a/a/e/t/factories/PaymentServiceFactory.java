/*
 * Builds PaymentServiceImpl instances by copying the constructor's providers into their fields.
 * Three kinds of wiring are mixed. Some fields receive the provider itself, so the service can ask
 * it again at call time. Some receive one object fetched here and kept for the instance's life.
 * The four Boolean settings are read once as values. The inherited repository and resultHandler
 * fields get the WsClient and the XmlSerializer, and the account, card and card-account services
 * are also fetched here. Every get() call creates a new PaymentServiceImpl.
 */
package a.a.a.a.a.e.t.factories;

import app.api.WsClient;
import app.api.gateway.XmlSerializer;
import app.service.AccountService;
import app.service.CardAccountService;
import app.service.CardService;
import dagger.internal.Factory;
import javax.inject.Provider;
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

public final class PaymentServiceFactory implements Factory {
  /**
   * Source of the client placed in the repository field of each built service.
   */
  public final Provider<WsClient> clientProvider;
  /**
   * Source of the XmlSerializer placed in the resultHandler field.
   */
  public final Provider<XmlSerializer> gatewayProvider;
  /**
   * All four request providers from here to cardAccountListRequestProvider are handed over as
   * providers, not as values.
   */
  public final Provider<AccountListRequest> accountListRequestProvider;
  public final Provider<CardListRequest> cardListRequestProvider;
  public final Provider<GetPaymentDocumentNoRequest> paymentDocumentNoRequestProvider;
  public final Provider<CardAccountListRequest> cardAccountListRequestProvider;
  public final Provider<PaymentResponse> paymentResponseProvider;
  public final Provider<CheckPaymentDataResponse> checkPaymentDataResponseProvider;
  public final Provider<ComputeTransferTypeResponse> computeTransferTypeResponseProvider;
  public final Provider<CheckUpbsPaymentDataResponse> checkUpbsPaymentDataResponseProvider;
  public final Provider<SelectFullRegionGroupBillerDataRequest> upbsBillerDataRequestProvider;
  public final Provider<CardListResponse> cardListResponseProvider;
  public final Provider<AccountListResponse> accountListResponseProvider;
  public final Provider<TransferUniversalDTO> transferUniversalProvider;
  public final Provider<SelectFullRegionGroupBillerDataResponse> upbsBillerDataResponseProvider;
  public final Provider<SelectBranchListResponse> branchListResponseProvider;
  public final Provider<ResendSmsCodeResponse> resendSmsCodeResponseProvider;
  public final Provider<GetPaymentDocumentNoResponse> paymentDocumentNoResponseProvider;
  public final Provider<SelectTemplateListResponse> templateListResponseProvider;
  public final Provider<SelectBankHolidaysResponse> bankHolidaysResponseProvider;
  /**
   * The three services are each fetched once in get(), so one built instance keeps the same three
   * objects for its whole life.
   */
  public final Provider<AccountService> accountServiceProvider;
  public final Provider<CardService> cardServiceProvider;
  public final Provider<CardAccountService> cardAccountServiceProvider;
  /**
   * Boolean settings, read once per get(). A later change in what these providers return does not
   * reach an instance that is already built.
   */
  public final Provider<Boolean> addCardAccountToDetailsProvider;
  public final Provider<Boolean> requestLongTimeoutProvider;
  public final Provider<Boolean> templateListLongTimeoutProvider;
  public final Provider<Boolean> cardAccountModeProvider;

  /**
   * Only stores the providers; nothing is fetched until get() is called.
   */
  public PaymentServiceFactory(
      Provider<WsClient> clientProvider,
      Provider<XmlSerializer> gatewayProvider,
      Provider<AccountListRequest> accountListRequestProvider,
      Provider<CardListRequest> cardListRequestProvider,
      Provider<GetPaymentDocumentNoRequest> paymentDocumentNoRequestProvider,
      Provider<CardAccountListRequest> cardAccountListRequestProvider,
      Provider<PaymentResponse> paymentResponseProvider,
      Provider<CheckPaymentDataResponse> checkPaymentDataResponseProvider,
      Provider<ComputeTransferTypeResponse> computeTransferTypeResponseProvider,
      Provider<CheckUpbsPaymentDataResponse> checkUpbsPaymentDataResponseProvider,
      Provider<SelectFullRegionGroupBillerDataRequest> upbsBillerDataRequestProvider,
      Provider<CardListResponse> cardListResponseProvider,
      Provider<AccountListResponse> accountListResponseProvider,
      Provider<TransferUniversalDTO> transferUniversalProvider,
      Provider<SelectFullRegionGroupBillerDataResponse> upbsBillerDataResponseProvider,
      Provider<SelectBranchListResponse> branchListResponseProvider,
      Provider<ResendSmsCodeResponse> resendSmsCodeResponseProvider,
      Provider<GetPaymentDocumentNoResponse> paymentDocumentNoResponseProvider,
      Provider<SelectTemplateListResponse> templateListResponseProvider,
      Provider<SelectBankHolidaysResponse> bankHolidaysResponseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<CardService> cardServiceProvider,
      Provider<CardAccountService> cardAccountServiceProvider,
      Provider<Boolean> addCardAccountToDetailsProvider,
      Provider<Boolean> requestLongTimeoutProvider,
      Provider<Boolean> templateListLongTimeoutProvider,
      Provider<Boolean> cardAccountModeProvider) {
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

  /**
   * Each call runs the fetching providers again, so two built instances hold different fetched
   * objects only when those providers return different objects.
   */
  @Override
  public PaymentServiceImpl get() {
    PaymentServiceImpl instance = new PaymentServiceImpl();
    instance.repository = clientProvider.get();
    instance.resultHandler = gatewayProvider.get();
    // Handed over as providers, so the service obtains these request objects when it asks for
    // them.
    instance.accountListRequests = accountListRequestProvider;
    instance.cardListRequests = cardListRequestProvider;
    instance.paymentDocumentNoRequests = paymentDocumentNoRequestProvider;
    instance.cardAccountListRequests = cardAccountListRequestProvider;
    // These two replies are fetched once and shared by every call made on this instance.
    instance.checkPaymentDataResponse = checkPaymentDataResponseProvider.get();
    instance.computeTransferTypeResponse = computeTransferTypeResponseProvider.get();
    // The Upbs check reply, this biller data request and the biller data reply further down stay
    // providers, unlike the other reply objects.
    instance.checkUpbsPaymentDataResponses = checkUpbsPaymentDataResponseProvider;
    instance.selectFullRegionGroupBillerDataRequests = upbsBillerDataRequestProvider;
    // Fetched once per built instance, like the account list, branch, SMS code, document number,
    // template and holiday replies below.
    instance.cardListResponse = cardListResponseProvider.get();
    instance.accountListResponse = accountListResponseProvider.get();
    instance.selectFullRegionGroupBillerDataResponses = upbsBillerDataResponseProvider;
    instance.selectBranchListResponse = branchListResponseProvider.get();
    instance.resendSmsCodeResponse = resendSmsCodeResponseProvider.get();
    instance.paymentDocumentNoResponse = paymentDocumentNoResponseProvider.get();
    instance.selectTemplateListResponse = templateListResponseProvider.get();
    instance.selectBankHolidaysResponse = bankHolidaysResponseProvider.get();
    instance.accountService = accountServiceProvider.get();
    instance.cardService = cardServiceProvider.get();
    instance.cardAccountService = cardAccountServiceProvider.get();
    // Each flag is stored as the value its provider returns at this moment.
    instance.addCardAccountToDetails = addCardAccountToDetailsProvider.get();
    instance.requestLongTimeout = requestLongTimeoutProvider.get();
    instance.templateListLongTimeout = templateListLongTimeoutProvider.get();
    instance.cardAccountMode = cardAccountModeProvider.get();
    return instance;
  }
}
