/*
 * Wraps the banking server's payment, transfer, template, currency-exchange, photo-payment and
 * bill-payment (UPBS) service methods behind the PaymentService interface. Most methods pass the
 * caller's request and User straight to repository.execute or executeWithTimeout, naming a
 * ServiceMethod constant and a response class, and return the result, sometimes replacing a null
 * list with an empty one. A few methods combine several calls: checkPaymentData,
 * checkUpbsPaymentData and computeTransferType gather the account and card lists, and
 * preparePayment fetches a document number before sending the transfer. Several responses are kept
 * in public fields that each call overwrites or fills again, so these fields hold whatever the
 * last call produced.
 */
package a.a.a.a.a.e.t.factories;

import static app.api.ServiceMethod.*;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.ServiceMethod;
import app.util.CommonUtilsKt;
import app.service.AccountService;
import app.service.CardAccountService;
import app.service.CardService;
import app.service.PaymentService;
import app.di.providers2.ComponentBase;
import javax.inject.Provider;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.annotation.IsCardAccountMode;
import ua.com.cs.ifobs.mobile.core.model.annotation.NeedAddCardAccountToPaymentDetails;
import ua.com.cs.ifobs.mobile.core.model.annotation.RequestLongTimeOut;
import ua.com.cs.ifobs.mobile.core.model.annotation.TemplateListLongTimeout;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.SearchCorrespondentByKeyphraseRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.SearchCorrespondentByKeyphraseResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.CvvVAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.LookUpAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.ResendLookUpCodeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeOrderCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.BankIdAuthorizationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.CardPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.Set3DSOutOfBandStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetCurrencyExchangePairsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeCurrencyRateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeOperationOptionsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetExchangeOperationOptionsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetLimitCurrBuyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.currencyexchange.GetTransferOperationFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.CheckPaymentDataResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.data.ComputeTransferTypeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.details.SelectPaymentTypeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.mobile.TopUpPhoneResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.CheckIsPhotoPaymentAvailableResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photo.PhotoPaymentOrderResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photoPayment.PhotoOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.photocashbox.GetPhotoPaymentOrderDetailResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.GetPaymentDocumentNoResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.BillerListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.RegionDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsSetDefaultRegionIdRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.AccountFilterState;
import ua.com.cs.ifobs.mobile.core.model.enums.DocumentKind;
import ua.com.cs.ifobs.mobile.core.utils.converter.PaymentConverter;
import ua.com.cs.ifobs.mobile.core.utils.converter.UpbsConverter;

/**
 * Uses the repository and log members that come from ComponentBase, and reads every collaborator
 * and flag from public fields that must be set before any method that uses them runs.
 */
public class PaymentServiceImpl extends ComponentBase implements PaymentService {
  /**
   * Each method takes its request or response object from one of these providers at call time and
   * fills it before use, instead of keeping a shared request in a field.
   */
  public Provider<CardListRequest> cardListRequests;
  public Provider<AccountListRequest> accountListRequests;
  public Provider<CheckUpbsPaymentDataResponse> checkUpbsPaymentDataResponses;
  public Provider<GetPaymentDocumentNoRequest> paymentDocumentNoRequests;
  public Provider<SelectFullRegionGroupBillerDataRequest> selectFullRegionGroupBillerDataRequests;
  public Provider<SelectFullRegionGroupBillerDataResponse> selectFullRegionGroupBillerDataResponses;
  /**
   * Used only by the list-loading paths: card accounts in card-account mode, cards and accounts
   * for the payment-data checks, and the private card and account lists added on request.
   */
  public CardAccountService cardAccountService;
  public CardService cardService;
  public AccountService accountService;
  /**
   * Passed on unchanged to PaymentConverter in preparePayment, both when building the transfer and
   * when updating its response.
   */
  @NeedAddCardAccountToPaymentDetails public Boolean addCardAccountToDetails;
  /**
   * Chooses executeWithTimeout with Integer.MAX_VALUE for the UPBS biller list. These flags are
   * Boolean objects read in if conditions, so a null value throws NullPointerException on
   * unboxing.
   */
  @RequestLongTimeOut public Boolean requestLongTimeout;
  /**
   * When true, selectTemplateList calls executeWithTimeout with a fixed timeout value; otherwise
   * it uses the plain execute call.
   */
  @TemplateListLongTimeout public Boolean templateListLongTimeout;
  /**
   * Switches checkPaymentData between building cards from card accounts, with optional private
   * lists, and a plain card and account load.
   */
  @IsCardAccountMode public Boolean cardAccountMode;
  public Provider<CardAccountListRequest> cardAccountListRequests;

  /**
   * These fields hold the most recent result of their methods; each call replaces the stored
   * object, so concurrent calls on one instance share them.
   */
  public SelectTemplateListResponse selectTemplateListResponse;

  public GetPaymentDocumentNoResponse paymentDocumentNoResponse;

  /**
   * The shown code never reassigns this field: checkPaymentData fills the same object with new
   * lists and returns it on every call.
   */
  public CheckPaymentDataResponse checkPaymentDataResponse;

  public ResendSmsCodeResponse resendSmsCodeResponse;

  public CardListResponse cardListResponse;

  public AccountListResponse accountListResponse;

  /**
   * Filled again and returned by computeTransferType on every call, so every caller gets the same
   * object.
   */
  public ComputeTransferTypeResponse computeTransferTypeResponse;

  public SelectBranchListResponse selectBranchListResponse;
  public SelectBankHolidaysResponse selectBankHolidaysResponse;

  @Override
  public GetCurrencyExchangePairsResponse getCurrencyExchangePairs(User user) {
    // The exchange-pair call sends no request body; the response is passed through
    // CommonUtilsKt.ensureListNotNull before it is returned.
    GetCurrencyExchangePairsResponse response =
        repository.execute(
            user, GET_CURRENCY_EXCHANGE_PAIRS, null, GetCurrencyExchangePairsResponse.class);
    CommonUtilsKt.ensureListNotNull(response);
    return response;
  }

  @Override
  public CurrencyExchangeOrderCurrencyListResponse getCurrencyExchangeOrderCurrencies(User user) {
    // Returned exactly as the server answers it, with no null-list handling, unlike
    // getCurrencyExchangePairs.
    return repository.execute(
        user,
        GET_EXCHANGE_ORDER_CURRENCY_LIST,
        null,
        CurrencyExchangeOrderCurrencyListResponse.class);
  }

  /**
   * Asks for the whole account list in one page: offset 1 and maximum size Integer.MAX_VALUE. Used
   * by checkPaymentData and computeTransferType.
   */
  public final AccountListResponse loadAccountList(User user) {
    AccountListRequest accountListRequest = accountListRequests.get();
    accountListRequest.setOffset(1);
    accountListRequest.setMaxSize(Integer.MAX_VALUE);

    return accountService.listAccounts(accountListRequest, user);
  }

  @Override
  public DocumentTemplateResponse getDocumentTemplate(
      DocumentTemplateRequest documentTemplateRequest, User user) {
    return repository.execute(
        user, DOCUMENT_TEMPLATE, documentTemplateRequest, DocumentTemplateResponse.class);
  }

  /**
   * Same single-page request as loadAccountList, and it also sets the online-balance option to
   * "NO" before listing through cardService.
   */
  public final CardListResponse loadCardList(User user) {
    CardListRequest cardListRequest = cardListRequests.get();
    cardListRequest.setOffset(1);
    cardListRequest.setNeedOnlineBalance("NO");
    cardListRequest.setMaxSize(Integer.MAX_VALUE);
    return cardService.listCards(cardListRequest, user);
  }

  @Override
  public UpbsCreateBillsResponse createUpbsBills(
      UpbsCreateBillsRequest request, User loginMethod) {
    return repository.execute(loginMethod, UPBS_CREATE_BILLS, request, UpbsCreateBillsResponseImpl.class);
  }

  @Override
  public UpbsPayBillResponse payUpbsBill(UpbsPayBillRequest request, User loginMethod) {
    return repository.execute(loginMethod, UPBS_PAY_BILL, request, UpbsPayBillResponseImpl.class);
  }

  @Override
  public CheckUpbsPaymentDataResponse checkUpbsPaymentData(
      CheckUpbsPaymentDataRequest checkRequest, User user) {
    // Builds its own account request instead of calling loadAccountList, and stores the result in
    // the shared accountListResponse field.
    AccountListRequest accountListRequest = accountListRequests.get();
    accountListRequest.setOffset(1);
    accountListRequest.setMaxSize(Integer.MAX_VALUE);
    accountListResponse = accountService.listAccounts(accountListRequest, user);
    CardListRequest cardListRequest = cardListRequests.get();
    cardListRequest.setOffset(1);
    cardListRequest.setNeedOnlineBalance("NO");
    cardListRequest.setMaxSize(Integer.MAX_VALUE);
    // The card list here goes through repository.execute with CARD_LIST rather than cardService,
    // and the result replaces the shared cardListResponse field.
    cardListResponse = repository.execute(user, CARD_LIST, cardListRequest, CardListResponseImpl.class);
    // Regions come from this class's own biller-list method, so the requestLongTimeout flag also
    // decides the timeout used here.
    SelectFullRegionGroupBillerDataResponse selectFullRegionGroupBillerDataResponse =
        this.selectFullRegionGroupBillerData(selectFullRegionGroupBillerDataRequests.get(), user);
    List<RegionDTO> regions = selectFullRegionGroupBillerDataResponse.getRegionDTOs();
    // A fresh response from the provider carries the three results; the check request itself is
    // not read.
    CheckUpbsPaymentDataResponse checkUpbsPaymentDataResponse =
        checkUpbsPaymentDataResponses.get();
    checkUpbsPaymentDataResponse.setAccountListResponse(accountListResponse);
    checkUpbsPaymentDataResponse.setCardListResponse(cardListResponse);
    checkUpbsPaymentDataResponse.setRegionList(regions);
    return checkUpbsPaymentDataResponse;
  }

  @Override
  public CheckPaymentDataResponse checkPaymentData(
      CheckPaymentDataRequest checkPaymentDataRequest, User loginData) {
    // In card-account mode, cards are gathered from every card account with status ALL. For
    // example, two accounts holding three cards and one card give a list of four cards.
    if (cardAccountMode) {
      CardAccountListRequest request = cardAccountListRequests.get();
      request.setMaxSize(Integer.MAX_VALUE);
      request.setOffset(1);
      request.setStatus(AccountFilterState.ALL.name());
      CardAccountListResponse cardAccountListResponse =
          cardAccountService.getCardAccountList(request, loginData);
      List<CardAccountDTO> cardAccounts = cardAccountListResponse.getList();

      // the card list is built from the cards of all card accounts
      ArrayList<CardDTO> allCards = new ArrayList<>();
      for (CardAccountDTO cardAccount : cardAccounts) {
        allCards.addAll(cardAccount.getCardList());
      }
      CheckPaymentDataResponseImpl paymentData = new CheckPaymentDataResponseImpl();
      // loadCardList still makes its full server call, but only its response object is kept: its
      // list is replaced by the cards gathered from the card accounts.
      CardListResponse cardListResponse1 = loadCardList(loginData);
      cardListResponse1.setList(allCards);
      paymentData.setCardListResponse(cardListResponse1);
      paymentData.setCardAccountListResponse(cardAccountListResponse);
      // The private card list is appended to the same ArrayList built above, so it comes after the
      // card-account cards, and duplicates are not removed.
      if (checkPaymentDataRequest.isNeedPrivate()) {
        try {
          paymentData
              .getCardListResponse()
              .getList()
              .addAll(cardService.getCardList(loginData).getList());
        } catch (Exception e) {
          // Any failure of the private card call is only logged at debug level, and the method
          // continues with the cards it already has.
          log.debug("cardService.selectPrivateCardList: " + e.getMessage());
        }
      }
      // The results are copied into the shared checkPaymentDataResponse field, which is the object
      // returned to the caller.
      checkPaymentDataResponse.setCardListResponse(paymentData.getCardListResponse());
      checkPaymentDataResponse.setCardAccountListResponse(paymentData.getCardAccountListResponse());
    } else checkPaymentDataResponse.setCardListResponse(loadCardList(loginData));
    // The account step checks the mode a second time; in card-account mode it can append private
    // accounts, with failures logged and ignored as for cards.
    if (cardAccountMode) {
      AccountListResponse accountListResponse = loadAccountList(loginData);
      if (checkPaymentDataRequest.isNeedPrivate()) {
        try {
          accountListResponse.getList().addAll(accountService.getAccountList(loginData).getList());
        } catch (Exception e) {
          log.debug("accountService.getPrivateAccount: " + e.getMessage());
        }
      }
      checkPaymentDataResponse.setAccountListResponse(accountListResponse);
    } else checkPaymentDataResponse.setAccountListResponse(loadAccountList(loginData));
    return checkPaymentDataResponse;
  }

  @Override
  public PhotoPaymentOrderResponse createPhotoPaymentOrder(
      PhotoPaymentOrderRequest photoPaymentOrderRequest, User loginMethod) {
    // Photo payment orders are sent with Integer.MAX_VALUE as the timeout argument instead of the
    // plain execute call.
    return repository.executeWithTimeout(
        loginMethod,
        PHOTO_PAYMENT_ORDER,
        photoPaymentOrderRequest,
        PhotoPaymentOrderResponse.class,
        Integer.MAX_VALUE);
  }

  @Override
  public UpbsGetPaymentFeeResponse getUpbsPaymentFee(
      UpbsGetPaymentFeeRequest request, User loginMethod) {
    return repository.execute(
        loginMethod, UPBS_GET_PAYMENT_FEE, request, UpbsGetPaymentFeeResponseImpl.class);
  }

  @Override
  public GetLimitCurrBuyResponse getLimitCurrencyBuy(
      GetLimitCurrBuyRequest getLimitCurrBuyRequest, User loginMethod) {
    return repository.execute(
        loginMethod, GET_EXCHANGE_BUY_LIMIT, getLimitCurrBuyRequest, GetLimitCurrBuyResponse.class);
  }

  @Override
  public GetPhotoPaymentOrderDetailResponse getPhotoPaymentOrderDetail(
      GetPhotoPaymentOrderDetailRequest request, User loginMethod) {
    return repository.execute(
        loginMethod,
        GET_PHOTO_PAYMENT_ORDER_DETAIL,
        request,
        GetPhotoPaymentOrderDetailResponse.class);
  }

  @Override
  public SelectBranchListResponse selectBranchList(
      SelectBranchListRequest request, User loginMethod) {
    // The response is kept in a field, and a null list becomes Collections.emptyList(), which
    // cannot be modified, unlike the ArrayList used in the other null checks.
    selectBranchListResponse =
        repository.execute(loginMethod, BANK_LIST, request, SelectBranchListResponseImpl.class);
    if (selectBranchListResponse.getList() == null) {
      selectBranchListResponse.setList(Collections.emptyList());
    }
    return selectBranchListResponse;
  }

  @Override
  public UpbsSingBillResponse signUpbsBill(UpbsSingBillRequest request, User loginMethod) {
    return repository.execute(loginMethod, UPBS_SIGN_BILL, request, UpbsSingBillResponseImpl.class);
  }

  @Override
  public SelectTemplateListResponse selectTemplateList(
      SelectTemplateListRequest request, User loginData) {
    ServiceMethod serviceMethod = TEMPLATE_LIST;
    // This sets the offset on the previously stored response object, which the call below then
    // replaces.
    selectTemplateListResponse.setOffset(1);
    // The flag chooses between executeWithTimeout with the fixed value 300000 and the plain
    // execute call; both return SelectTemplateListResponseImpl.
    if (templateListLongTimeout) {
      selectTemplateListResponse =
          repository.executeWithTimeout(
              loginData,
              serviceMethod,
              request,
              SelectTemplateListResponseImpl.class,
              300000);
    } else {
      selectTemplateListResponse =
          repository.execute(
              loginData, serviceMethod, request, SelectTemplateListResponseImpl.class);
    }

    // A null template list becomes a new mutable ArrayList, so callers can iterate over it or add
    // to it without a null check.
    if (selectTemplateListResponse.getList() == null) {
      selectTemplateListResponse.setList(new ArrayList<>());
    }
    return selectTemplateListResponse;
  }

  @Override
  public GetExchangeOperationOptionsResponse getExchangeOperationOptions(
      GetExchangeOperationOptionsRequest request, User loginData) {
    return repository.execute(
        loginData,
        GET_EXCHANGE_OPERATION_OPTIONS,
        request,
        GetExchangeOperationOptionsResponse.class);
  }

  @Override
  public UpbsGetSimpleDictionaryResponse getUpbsSimpleDictionary(
      UpbsGetSimpleDictionaryRequest request, User loginMethod) {
    UpbsGetSimpleDictionaryResponse response =
        repository.execute(
            loginMethod, UPBS_GET_SIMPLE_DICTIONARY, request, UpbsGetSimpleDictionaryResponse.class);
    // A null attribute list is replaced with an empty ArrayList, so callers never get null
    // attributes.
    if (response.getAttributes() == null) {
      response.setAttributes(new ArrayList<>());
    }
    return response;
  }

  @Override
  public PaymentResponse submitTransfer(TransferUniversalDTO transferUniversalDTO, User loginData) {
    // Before sending, every request document with a null sign gets an empty sign, and every
    // transaction date is cleared to null.
    for (int i = 0; i < transferUniversalDTO.getDocument().size(); ++i) {
      if (transferUniversalDTO.getDocument().get(i).getSign() == null) {
        transferUniversalDTO.getDocument().get(i).setSign("");
      }
      transferUniversalDTO.getDocument().get(i).setTransactionDate(null);
    }
    // If the server response has no transfer DTO, the response is returned without the document
    // merge below.
    PaymentResponse response =
        repository.execute(
            loginData, TRANSFER_UNIVERSAL, transferUniversalDTO, PaymentResponseImpl.class);
    TransferUniversalDTO responseDTO = response.getTransferUniversalDTO();
    if (responseDTO != null) {
      TransferUniversalDocumentDTO generalDocument = null;
      TransferUniversalDocumentDTO upcDocument = null;
      // The loop keeps the last document of each kind, so if there are two GENERAL documents, the
      // later one is merged.
      for (TransferUniversalDocumentDTO document : responseDTO.getDocument()) {
        if (DocumentKind.GENERAL.getKind().equals(document.getDocumentKind())) {
          generalDocument = document;
        }
        if (DocumentKind.UPC.getKind().equals(document.getDocumentKind())) {
          upcDocument = document;
        }
      }
      // exchange the debit/credit details between the general and the UPC document
      if (generalDocument != null && upcDocument != null) {
        // A UPC side with a null branch id takes the general document's debit or credit object
        // itself, so both documents then share that object.
        if (upcDocument.getDebit().getBranchId() == null) {
          upcDocument.setDebit(generalDocument.getDebit());
        }
        if (upcDocument.getCredit().getBranchId() == null) {
          upcDocument.setCredit(generalDocument.getCredit());
        }
        // The general document then takes the card number, card id and end date of each UPC side;
        // if the objects were shared above, these copies do not change them.
        generalDocument.getDebit().setCardNo(upcDocument.getDebit().getCardNo());
        generalDocument.getCredit().setCardNo(upcDocument.getCredit().getCardNo());
        generalDocument.getDebit().setCardId(upcDocument.getDebit().getCardId());
        generalDocument.getCredit().setCardId(upcDocument.getCredit().getCardId());
        generalDocument.getDebit().setEndDate(upcDocument.getDebit().getEndDate());
        generalDocument.getCredit().setEndDate(upcDocument.getCredit().getEndDate());
        // The IBANs come from the first document of the outgoing request, not from the response,
        // so the request must have at least one document.
        generalDocument.getDebit().setIban(
            transferUniversalDTO.getDocument().get(0).getDebit().getIban());
        generalDocument.getCredit().setIban(
            transferUniversalDTO.getDocument().get(0).getCredit().getIban());
      }
    }
    return response;
  }

  @Override
  public UpbsPaymentListResponse listUpbsPayments(
      UpbsPaymentListRequest request, User loginData) {
    UpbsPaymentListResponse response =
        repository.execute(
            loginData, UPBS_PAYMENT_LIST, request, UpbsPaymentListResponseImpl.class);
    if (response.getList() == null) {
      response.setList(new ArrayList<>());
    }
    return response;
  }

  @Override
  public void deleteSavedTemplate(
      String url, String clientHost, User user) {
    // Sends a BankID authorization request with the given url and client host and confirm set to
    // false; deleteSavedPayeeDetails sends the same request with confirm set to true.
    BankIdAuthorizationRequest request = new BankIdAuthorizationRequest();
    request.setUrl(url);
    request.setClientHost(clientHost);
    // The response is ignored; only an exception from execute reports a failure.
    request.setConfirm(false);
    repository.execute(user, BANKID_AUTHORIZATION, request, EmptyResponse.class);
  }

  @Override
  public void deleteSavedPayment(String docId, User user) {
    // Sends a 3-D Secure out-of-band status for the document id with confirm set to false;
    // deleteSavedCorrespondent sends the same call with confirm set to true.
    Set3DSOutOfBandStatusRequest request = new Set3DSOutOfBandStatusRequest();
    request.setDocId(docId);
    request.setConfirm(false);
    repository.execute(user, SET_3DS_OUT_OF_BAND_STATUS, request, EmptyResponse.class);
  }

  @Override
  public TopUpPhoneResponse topUpPhone(TopUpPhoneRequest request, User loginData) {
    return repository.execute(
        loginData, TOP_UP_PHONE, request, TopUpPhoneResponse.class);
  }

  @Override
  public TopUpPhoneFeeResponse getTopUpPhoneFee(TopUpPhoneFeeRequest request, User loginData) {
    return repository.execute(
        loginData, TOP_UP_PHONE_FEE, request, TopUpPhoneFeeResponse.class);
  }

  @Override
  public SelectPaymentTypeListResponse selectPaymentTypeList(
          SelectPaymentTypeListRequest request, User loginData) {
    return repository.execute(
      loginData, PAYMENT_TYPE_LIST, request, SelectPaymentTypeListResponse.class);
  }

  @Override
  public ResendSmsCodeResponse resendSmsCode(
      ResendSmsCodeRequest requestData, User loginMethod) {
    // The returned response is also kept in the resendSmsCodeResponse field, which the next call
    // overwrites.
    resendSmsCodeResponse =
        repository.execute(loginMethod, SMSCODE_QUERY, requestData, ResendSmsCodeResponseImpl.class);
    return resendSmsCodeResponse;
  }

  @Override
  public EmptyResponse resendLookUpCode(
      ResendLookUpCodeRequest requestData, User loginData) {
    return repository.execute(loginData, LOOKUP_RESEND, requestData, EmptyResponse.class);
  }

  @Override
  public SelectBankHolidaysResponse selectBankHolidays(
      SelectBankHolidaysRequest request, User loginMethod) {
    // Stored in the selectBankHolidaysResponse field. There is no null-list check here, unlike
    // selectBranchList.
    selectBankHolidaysResponse =
        repository.execute(loginMethod, BANK_HOLIDAYS, request, SelectBankHolidaysResponseImpl.class);
    return selectBankHolidaysResponse;
  }

  @Override
  public UpbsBillerDetailsResponse getUpbsBillerDetails(
      UpbsBillerDetailsRequest requestData, User loginData) {
    return repository.execute(
        loginData, UPBS_BILLER_DETAILS, requestData, UpbsBillerDetailsResponseImpl.class);
  }

  @Override
  public UpbsGetBillsResponse getUpbsBills(UpbsGetBillsRequest requestData, User loginData) {
    return repository.execute(
        loginData, UPBS_GET_BILLS, requestData, UpbsGetBillsResponseImpl.class);
  }

  @Override
  public PhotoOrderListResponse listPhotoOrders(PhotoOrderListRequest requestData, User loginData) {
    PhotoOrderListResponse response =
        repository.execute(loginData, GET_PHOTO_PAYMENT_ORDER_LIST, requestData, PhotoOrderListResponse.class);
    if (response.getList() == null) {
      response.setList(new ArrayList<>());
    }
    return response;
  }

  @Override
  public GetExchangeCurrencyRateResponse getExchangeCurrencyRate(
      GetExchangeCurrencyRateRequest requestData, User loginData) {
    GetExchangeCurrencyRateResponse response =
        repository.execute(
            loginData,
            GET_EXCHANGE_CURRENCY_RATE,
            requestData,
            GetExchangeCurrencyRateResponse.class);
    CommonUtilsKt.ensureListNotNull(response);
    return response;
  }

  @Override
  public GetTransferOperationFeeResponse getTransferOperationFee(
      GetTransferOperationFeeRequest request, User loginData) {
    GetTransferOperationFeeResponse getTransferOperationFeeResponse =
        repository.execute(
            loginData,
            GET_TRANSFER_OPERATION_FEE,
            request,
            GetTransferOperationFeeResponse.class);
    // A missing fee amount is replaced through CommonUtilsKt.orZero before the response is
    // returned.
    getTransferOperationFeeResponse.setFeeAmount(
        CommonUtilsKt.orZero(getTransferOperationFeeResponse.getFeeAmount()));
    return getTransferOperationFeeResponse;
  }

  @Override
  public UpbsRegionListResponse listUpbsRegions(UpbsRegionListRequest request, User loginData) {
    return repository.execute(loginData, UPBS_REGION_LIST, request, UpbsRegionListResponseImpl.class);
  }

  @Override
  public void setDefaultUpbsRegionId(UpbsSetDefaultRegionIdRequest request, User user) {
    // The response is ignored, so the call only sets the region on the server side.
    repository.execute(user, UPBS_SET_DEFAULT_REGION_ID, request, EmptyResponse.class);
  }

  @Override
  public UpbsBillerListByRegionResponse listUpbsBillersByRegion(
      UpbsBillerListByRegionRequest request, User loginData) {
    return repository.execute(
        loginData, UPBS_BILLER_LIST_BY_REGION, request, UpbsBillerListByRegionResponseImpl.class);
  }

  @Override
  public SelectUpbsTemplateListResponse selectUpbsTemplateList(
      SelectUpbsTemplateListRequest request, User loginData) {
    SelectUpbsTemplateListResponse response =
        repository.execute(
            loginData, UPBS_TEMPLATE_LIST, request, SelectUpbsTemplateListResponseImpl.class);
    // A null template list becomes an empty ArrayList, as in selectTemplateList.
    if (response.getList() == null) {
      response.setList(new ArrayList<>());
    }
    return response;
  }

  @Override
  public EmptyResponse attemptLookUpConfirm(LookUpAttemptRequest request, User loginData) {
    return repository.execute(loginData, LOOKUP_ATTEMPT, request, EmptyResponse.class);
  }

  @Override
  public EmptyResponse attemptCvvVConfirm(CvvVAttemptRequest request, User loginData) {
    return repository.execute(loginData, CVV_ATTEMPT, request, EmptyResponse.class);
  }

  @Override
  public CheckIsPhotoPaymentAvailableResponse getPhotoPaymentAvailability(User loginData) {
    // Photo-payment availability is queried with a new EmptyRequest as the body, not null as in
    // the exchange-pair calls.
    return repository.execute(
        loginData,
        CHECK_IS_PHOTO_PAYMENT_AVAILABLE,
        new EmptyRequest(),
        CheckIsPhotoPaymentAvailableResponse.class);
  }

  @Override
  public void deleteSavedCorrespondent(String docId, User user) {
    Set3DSOutOfBandStatusRequest request = new Set3DSOutOfBandStatusRequest();
    request.setDocId(docId);
    // Same request as deleteSavedPayment except that confirm is true.
    request.setConfirm(true);
    repository.execute(user, SET_3DS_OUT_OF_BAND_STATUS, request, EmptyResponse.class);
  }

  @Override
  public SelectFullRegionGroupBillerDataResponse selectFullRegionGroupBillerData(
      SelectFullRegionGroupBillerDataRequest data, User loginData) {

    ServiceMethod serviceMethod = UPBS_BILLER_LIST;
    BillerListResponse billerListResponse;
    // With requestLongTimeout set, the biller list uses executeWithTimeout and Integer.MAX_VALUE;
    // otherwise it uses the plain execute call.
    if (requestLongTimeout) {
      billerListResponse =
          repository.executeWithTimeout(
              loginData,
              serviceMethod,
              data,
              BillerListResponseImpl.class,
              Integer.MAX_VALUE);
    } else {
      billerListResponse =
          repository.execute(loginData, serviceMethod, data, BillerListResponseImpl.class);
    }
    // UpbsConverter turns the flat biller list into region DTOs, and the default region id is
    // copied over from the biller response.
    List<RegionDTO> regionDTOList =
        UpbsConverter.convertUpbsBeansToRegionDtoList(billerListResponse.getList());

    SelectFullRegionGroupBillerDataResponse selectFullRegionGroupBillerDataResponse =
        selectFullRegionGroupBillerDataResponses.get();
    selectFullRegionGroupBillerDataResponse.setRegionDTOs(regionDTOList);
    // A new response from the provider is returned on each call, so unlike the field-cached
    // responses, results from different calls do not share state.
    selectFullRegionGroupBillerDataResponse.setDefaultRegionId(billerListResponse.getDefaultRegionId());
    return selectFullRegionGroupBillerDataResponse;
  }

  @Override
  public TransferTypeGroupListResponse getTransferTypeGroups(User user) {
    TransferTypeGroupListResponse response;
    try {
      response =
          repository.execute(
              user,
              TRANSFER_TYPE_GROUP_LIST,
              new EmptyRequest(),
              TransferTypeGroupListResponse.class);
    } catch (ServerException e) {
      // servers without this service answer with an empty group list
      if (e.getErrorCode() != ServerException.ErrorCode.NOT_FOUND_CLASS_FOR_SERVICE) {
        throw e;
      }
      // The fallback is a new TransferTypeGroupListResponse, whose contents depend on that class's
      // defaults.
      response = new TransferTypeGroupListResponse();
    }
    return response;
  }

  @Override
  public SearchCorrespondentByKeyphraseResponse searchCorrespondentByKeyphrase(
      SearchCorrespondentByKeyphraseRequest request, User user) {
    return repository.execute(
        user,
        SEARCH_CORRESPONDENT_BY_KEYPHRASE,
        request,
        SearchCorrespondentByKeyphraseResponse.class);
  }

  @Override
  public CurrencyExchangeDocumentListResponse listCurrencyExchangeDocuments(
      CurrencyExchangeDocumentListRequest requestData, User loginMethod) {
    return repository.execute(
        loginMethod,
        GET_EXCHANGE_ORDER_LIST,
        requestData,
        CurrencyExchangeDocumentListResponse.class);
  }

  @Override
  public Check3DsStatusResponse check3DsStatus(Check3DsStatusRequest requestData, User loginData) {
    return repository.execute(loginData, CHECK_3DS_STATUS, requestData, Check3DsStatusResponse.class);
  }

  @Override
  public GetContragentInnResponse getContragentInn(
      GetContragentInnRequest requestData, User loginData) {
    return repository.execute(
        loginData, GET_CONTRAGENT_INN, requestData, GetContragentInnResponseImpl.class);
  }

  @Override
  public ComputeTransferTypeResponse computeTransferType(
      ComputeTransferTypeRequest checkRequest, User loginData) {
    // The request is not read: the method always loads the full account and card lists into the
    // shared field and returns it.
    computeTransferTypeResponse.setAccountListResponse(this.loadAccountList(loginData));
    computeTransferTypeResponse.setCardListResponse(this.loadCardList(loginData));
    return computeTransferTypeResponse;
  }

  @Override
  public void deleteSavedPayeeDetails(String url, String clientHost, User loginData) {
    BankIdAuthorizationRequest request = new BankIdAuthorizationRequest();
    request.setUrl(url);
    request.setClientHost(clientHost);
    // Same request as deleteSavedTemplate with confirm set to true; the response is ignored.
    request.setConfirm(true);
    repository.execute(loginData, BANKID_AUTHORIZATION, request, EmptyResponse.class);
  }

  @Override
  public PaymentResponse preparePayment(
          PreparePaymentRequest preparePaymentRequest, User loginMethod) {
    PaymentResponse paymentResponse;
    PaymentDocumentDTO paymentDocumentDTO;
    // Only the first document of the request is read, so the list must not be empty.
    paymentDocumentDTO = preparePaymentRequest.getDocumentDTOList().get(0);
    PaymentDataDTO debitDataDTO = paymentDocumentDTO.getDebit();
    PaymentDataDTO creditDataDTO = paymentDocumentDTO.getCredit();
    TransferType transferType = preparePaymentRequest.getTransferType();
    String documentNo;
    // S2C and C2S count as currency payments and skip the document-number call; every other
    // transfer type, including null, asks the server for a number.
    boolean currencyPayment =
        TransferType.S2C.equals(transferType) || TransferType.C2S.equals(transferType);

    // S2C and C2S transfers are sent with document number "0"
    if (!currencyPayment) {
      GetPaymentDocumentNoRequest paymentDocumentNoRequest = paymentDocumentNoRequests.get();
      debitDataDTO = preparePaymentRequest.getDocumentDTOList().get(0).getDebit();
      creditDataDTO = preparePaymentRequest.getDocumentDTOList().get(0).getCredit();
      // The account id is the debit account id only when the debit is an AccountPaymentDataDTO and
      // the credit is an account or a card. For example, account to card gives the debit account
      // id, while card to account, or account to anything else, gives an empty string.
      paymentDocumentNoRequest.setAccountId(
          debitDataDTO instanceof AccountPaymentDataDTO
              ? creditDataDTO instanceof AccountPaymentDataDTO
              ? ((AccountPaymentDataDTO) debitDataDTO).getAccountId()
              : creditDataDTO instanceof CardPaymentDataDTO
              ? ((AccountPaymentDataDTO) debitDataDTO).getAccountId()
              : ""
              : "");
      // Calling name() here throws NullPointerException when the request has no transfer type.
      paymentDocumentNoRequest.setTransferType(preparePaymentRequest.getTransferType().name());
      paymentDocumentNoResponse =
          repository.execute(
              loginMethod,
              GET_PAYMENT_DOCUMENT_NO,
              paymentDocumentNoRequest,
              GetPaymentDocumentNoResponseImpl.class);
      // The number is taken from the response stored in the paymentDocumentNoResponse field, which
      // each non-currency call replaces.
      documentNo = paymentDocumentNoResponse.getDocumentNo();
    } else {
      documentNo = "0";
    }
    // The converter builds the universal transfer from the request, the chosen document number and
    // the card-account flag.
    TransferUniversalDTO transferUniversalDTO =
        PaymentConverter.convertPreparePayment(
            preparePaymentRequest, documentNo, addCardAccountToDetails);
    paymentResponse =
        repository.execute(
            loginMethod, TRANSFER_UNIVERSAL, transferUniversalDTO, PaymentResponseImpl.class);
    // The debit and credit passed here are the ones read from the first request document before
    // sending, not from the server reply.
    paymentResponse =
        PaymentConverter.updatePreparePaymentResponse(
            paymentResponse, addCardAccountToDetails, debitDataDTO, creditDataDTO);

    return paymentResponse;
  }

  @Override
  public PaymentResponse executeTransfer(TransferUniversalDTO transferUniversalDTO, User user) {
    // Sends the transfer DTO unchanged, without the sign and date clean-up or the document merge
    // that submitTransfer does.
    return repository.execute(user, TRANSFER_UNIVERSAL, transferUniversalDTO, PaymentResponseImpl.class);
  }
}
