package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.SearchCorrespondentByKeyphraseRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.SearchCorrespondentByKeyphraseResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.Check3DsStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.CvvVAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.LookUpAttemptRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.confirmation.ResendLookUpCodeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.EmptyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeDocumentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.document.currencyExchange.CurrencyExchangeOrderCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.ResendSmsCodeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferTypeGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.bankholidays.SelectBankHolidaysResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.branch.SelectBranchListResponse;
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
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.DocumentTemplateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.template.SelectTemplateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectFullRegionGroupBillerDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.SelectUpbsTemplateListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsGetPaymentFeeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPayBillResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsSingBillResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillerDetailsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsCreateBillsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetBillsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsGetSimpleDictionaryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.CheckUpbsPaymentDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.data.UpbsBillerListByRegionResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsRegionListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.region.UpbsSetDefaultRegionIdRequest;

public interface PaymentService {
    /**
     * Returns the fee for a top-up described by TopUpPhoneFeeRequest; performing the top-up is the
     * separate topUpPhone call, which takes a different request type, so a fee request cannot be
     * passed to it as is.
     */
    TopUpPhoneFeeResponse getTopUpPhoneFee(TopUpPhoneFeeRequest request, User user);

    /**
     * Declared void, so nothing comes back to confirm the new default region; a caller that needs
     * the regions afterwards has to ask listUpbsRegions.
     */
    void setDefaultUpbsRegionId(UpbsSetDefaultRegionIdRequest request, User user);

    SelectUpbsTemplateListResponse selectUpbsTemplateList(SelectUpbsTemplateListRequest request, User user);

    SelectBankHolidaysResponse selectBankHolidays(SelectBankHolidaysRequest request, User user);

    /**
     * Takes only the User, so the currency list it returns can vary only with that user and with
     * state held by the implementing class; getCurrencyExchangePairs, getPhotoPaymentAvailability
     * and getTransferTypeGroups have the same shape.
     */
    CurrencyExchangeOrderCurrencyListResponse getCurrencyExchangeOrderCurrencies(User user);

    DocumentTemplateResponse getDocumentTemplate(DocumentTemplateRequest request, User user);

    /**
     * Creating, paying and signing Upbs bills are three separate calls with three request types;
     * no signature links one call's result to the next, so the interface itself enforces no order
     * among createUpbsBills, payUpbsBill and signUpbsBill.
     */
    UpbsCreateBillsResponse createUpbsBills(UpbsCreateBillsRequest request, User user);

    UpbsPayBillResponse payUpbsBill(UpbsPayBillRequest request, User user);

    /**
     * The Upbs data check has its own request and response types, distinct from checkPaymentData
     * on the next line, so one check's request cannot be passed to the other.
     */
    CheckUpbsPaymentDataResponse checkUpbsPaymentData(CheckUpbsPaymentDataRequest request, User user);

    CheckPaymentDataResponse checkPaymentData(CheckPaymentDataRequest request, User user);

    /**
     * Creating a photo payment order, reading one order's detail and listing orders each use their
     * own request type; no signature hands an order object from one of these calls to the next.
     */
    PhotoPaymentOrderResponse createPhotoPaymentOrder(PhotoPaymentOrderRequest request, User user);

    UpbsGetPaymentFeeResponse getUpbsPaymentFee(UpbsGetPaymentFeeRequest request, User user);

    GetLimitCurrBuyResponse getLimitCurrencyBuy(GetLimitCurrBuyRequest request, User user);

    GetPhotoPaymentOrderDetailResponse getPhotoPaymentOrderDetail(GetPhotoPaymentOrderDetailRequest request, User user);

    SelectBranchListResponse selectBranchList(SelectBranchListRequest request, User user);

    /**
     * Takes a TransferUniversalDTO rather than a request class and returns PaymentResponse;
     * submitTransfer has exactly the same parameter and result types, so the compiler cannot catch
     * a call made to the wrong one of the two.
     */
    PaymentResponse executeTransfer(TransferUniversalDTO transfer, User user);

    UpbsSingBillResponse signUpbsBill(UpbsSingBillRequest request, User user);

    SelectTemplateListResponse selectTemplateList(SelectTemplateListRequest request, User user);

    /**
     * Exchange options, rates, pairs, purchase limits and transfer fees are separate calls, each
     * with its own response type; getCurrencyExchangePairs needs no request object.
     */
    GetExchangeOperationOptionsResponse getExchangeOperationOptions(GetExchangeOperationOptionsRequest request, User user);

    UpbsGetSimpleDictionaryResponse getUpbsSimpleDictionary(UpbsGetSimpleDictionaryRequest request, User user);

    /**
     * Same signature as executeTransfer: one TransferUniversalDTO object can be passed to both,
     * and both results can be handled by the same PaymentResponse code.
     */
    PaymentResponse submitTransfer(TransferUniversalDTO transfer, User user);

    UpbsPaymentListResponse listUpbsPayments(UpbsPaymentListRequest request, User user);

    /**
     * Both identifiers are plain Strings, so swapping templateId and id still compiles; callers
     * must keep templateId first. Declared void, so an exception is the only sign of failure a
     * caller can get.
     */
    void deleteSavedTemplate(String templateId, String id, User user);

    /**
     * Takes the payment identifier as a bare String; the signature itself does not rule out an
     * empty or null value.
     */
    void deleteSavedPayment(String paymentId, User user);

    TopUpPhoneResponse topUpPhone(TopUpPhoneRequest request, User user);

    SelectPaymentTypeListResponse selectPaymentTypeList(SelectPaymentTypeListRequest request, User user);

    GetCurrencyExchangePairsResponse getCurrencyExchangePairs(User user);

    UpbsGetBillsResponse getUpbsBills(UpbsGetBillsRequest request, User user);

    PhotoOrderListResponse listPhotoOrders(PhotoOrderListRequest request, User user);

    UpbsBillerListByRegionResponse listUpbsBillersByRegion(UpbsBillerListByRegionRequest request, User user);

    /**
     * Like attemptCvvVConfirm and resendLookUpCode, this returns an EmptyResponse instead of a
     * type of its own, so callers cannot tell these three results apart by type.
     */
    EmptyResponse attemptLookUpConfirm(LookUpAttemptRequest request, User user);

    EmptyResponse attemptCvvVConfirm(CvvVAttemptRequest request, User user);

    /**
     * Same shape as deleteSavedPayment: one String identifier plus the User and no result, so
     * failure can reach the caller only as an exception.
     */
    void deleteSavedCorrespondent(String correspondentId, User user);

    SelectFullRegionGroupBillerDataResponse selectFullRegionGroupBillerData(SelectFullRegionGroupBillerDataRequest request, User user);

    SearchCorrespondentByKeyphraseResponse searchCorrespondentByKeyphrase(SearchCorrespondentByKeyphraseRequest request, User user);

    GetExchangeCurrencyRateResponse getExchangeCurrencyRate(GetExchangeCurrencyRateRequest request, User user);

    /**
     * Returns its own ResendSmsCodeResponse, whereas resendLookUpCode returns only EmptyResponse,
     * so the two resend calls give callers different typed results.
     */
    ResendSmsCodeResponse resendSmsCode(ResendSmsCodeRequest request, User user);

    UpbsBillerDetailsResponse getUpbsBillerDetails(UpbsBillerDetailsRequest request, User user);

    GetContragentInnResponse getContragentInn(GetContragentInnRequest request, User user);

    CurrencyExchangeDocumentListResponse listCurrencyExchangeDocuments(CurrencyExchangeDocumentListRequest request, User user);

    /**
     * The 3DS status check shares the confirmation packages with attemptLookUpConfirm and
     * attemptCvvVConfirm, but unlike them it returns a response type of its own.
     */
    Check3DsStatusResponse check3DsStatus(Check3DsStatusRequest request, User user);

    GetTransferOperationFeeResponse getTransferOperationFee(GetTransferOperationFeeRequest request, User user);

    UpbsRegionListResponse listUpbsRegions(UpbsRegionListRequest request, User user);

    ComputeTransferTypeResponse computeTransferType(ComputeTransferTypeRequest request, User user);

    /**
     * Two Strings again, payeeId then cardId; the compiler accepts them in either order, so only
     * the call site keeps them right. Declared void.
     */
    void deleteSavedPayeeDetails(String payeeId, String cardId, User user);

    /**
     * The parameter is named preparePaymentRequestDTO instead of request, but it is an ordinary
     * PreparePaymentRequest; the result is the same PaymentResponse type returned by
     * executeTransfer and submitTransfer.
     */
    PaymentResponse preparePayment(PreparePaymentRequest preparePaymentRequestDTO, User user);

    /**
     * Takes only the User; availability is read from the returned
     * CheckIsPhotoPaymentAvailableResponse object rather than from a boolean.
     */
    CheckIsPhotoPaymentAvailableResponse getPhotoPaymentAvailability(User user);

    EmptyResponse resendLookUpCode(ResendLookUpCodeRequest request, User user);

    TransferTypeGroupListResponse getTransferTypeGroups(User user);
}
