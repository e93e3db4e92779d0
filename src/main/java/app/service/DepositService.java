/*
 * Declares the deposit operations a client can ask for on a user's behalf: listing deposits,
 * deposit orders, history and schedules; preparing and checking deposit operations; opening
 * deposits and deposit orders; and reading or changing moneybox and auto-prolongation state. Each
 * method except moneyboxStatus takes a request DTO and the User it acts for, and returns a
 * matching response DTO. moneyboxStatus takes only the User, and sendOpenDepositOrderSms is the
 * only method that returns nothing. The interface declares no shared state and no required call
 * order between its methods.
 */
package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.DepositTypeInfoListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.create.OpenDepositOrderSendSmsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.data.CheckDepositOperationDataResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.history.DepositHistoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.operation.PrepareDepositOperationResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositOpenResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.DepositWithTermsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.order.LoyalInterestRateResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.DepositOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.orderlist.OpenDepositOrderListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.prolong.SwitchDepositAutoProlongEnabledResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.schedule.DepositScheduleResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.ChangeMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.moneybox.GetMoneyboxStatusResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;

/**
 * Service with business logic related to Deposits
 */
public interface DepositService {
	/**
	 * Sends a request for getting the list of Deposits for user
	 *
	 * @param depositListRequest
	 * @param user
	 * @return
	 */
	DepositListResponse depositList(DepositListRequest depositListRequest, User user);

	/**
	 * Prepares a deposit operation
	 * @param prepareDepositOperationRequest
	 * @param user
	 * @return
	 */
	PrepareDepositOperationResponse prepareDepositOperation(PrepareDepositOperationRequest prepareDepositOperationRequest, User user);

	/**
	 * Returns the schedule of the deposit selected by the request, for the given user.
	 */
	DepositScheduleResponse depositSchedule(DepositScheduleRequest request, User user);

	/**
	 * Returns the list of deposit orders
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	DepositOrderListResponse depositOrderList(DepositOrderListRequest request, User user);

	/**
	 * Returns deposit data together with its terms, for the deposit chosen in the request.
	 */
	DepositWithTermsResponse depositWithTerms(DepositWithTermsRequest request, User user);

	/**
	 * Submits an order to open a deposit built from the request data and returns the outcome as an
	 * OpenDepositOrderResponse.
	 */
	OpenDepositOrderResponse openDepositOrder(OpenDepositOrderRequest request, User user);

	/**
	 * Prepares a deposit operation from a transfer
	 *
	 * @param transfer
	 * @param user
	 * @return
	 */
	PrepareDepositOperationResponse prepareDepositOperationFromTransfer(TransferUniversalDTO transfer, User user);

	/**
	 * Returns the list of deposit type descriptions; its request type belongs to the same create
	 * package as the open-order DTOs.
	 */
	DepositTypeInfoListResponse depositTypeInfoList(DepositTypeInfoListRequest request, User user);

	/**
	 * Returns the deposit history
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	DepositHistoryResponse depositHistory(DepositHistoryRequest request, User user);

	/**
	 * Takes no request DTO, so the moneybox status can depend only on the given user.
	 */
	GetMoneyboxStatusResponse moneyboxStatus(User user);

	/**
	 * Sends an SMS tied to an open-deposit order; since it returns void, the caller gets no result
	 * object back.
	 */
	void sendOpenDepositOrderSms(OpenDepositOrderSendSmsRequest request, User user);

	/**
	 * Opens a deposit
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	DepositOpenResponse depositOpen(DepositOpenRequest request, User user);

	/**
	 * Returns the list of deposits for the user
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	DepositListResponse depositListForUser(DepositListRequest request, User user);

	/**
	 * Changes the moneybox status as the request asks and returns the outcome; moneyboxStatus is
	 * the matching read-only call.
	 */
	ChangeMoneyboxStatusResponse changeMoneyboxStatus(ChangeMoneyboxStatusRequest request, User user);

	/**
	 * Returns the loyal interest rate for the deposit conditions given in the request.
	 */
	LoyalInterestRateResponse loyalInterestRate(LoyalInterestRateRequest request, User user);

	/**
	 * Checks the deposit operation data carried by the request and returns the result of that
	 * check.
	 */
	CheckDepositOperationDataResponse checkDepositOperationData(CheckDepositOperationDataRequest request, User user);

	/**
	 * Returns a list of open-deposit orders; it uses its own request and response types, separate
	 * from those of depositOrderList.
	 */
	OpenDepositOrderListResponse openDepositOrderList(OpenDepositOrderListRequest request, User user);

	/**
	 * Switches the automatic prolongation of a deposit
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	SwitchDepositAutoProlongEnabledResponse switchDepositAutoProlong(SwitchDepositAutoProlongEnabledRequest request, User user);
}
