package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditAbsenceOfDebtResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.CreditRepaymentConfirmationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.GetDealOperationPaymentDetailsResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.history.CreditHistoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.list.CreditListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.credit.schedule.CreditScheduleResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;

/**
 * Service with business logic related to the credit
 */
public interface CreditService {
	/**
	 * Prepares a payment
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	PaymentResponse preparePayment(PreparePaymentRequest request, User user);

	/**
	 * Returns the list of loans
	 * 
	 * @param creditListRequest
	 * @param user
	 * @return
	 */
	CreditListResponse creditList(CreditListRequest creditListRequest, User user);

	/**
	 * Returns the payment details of a deal operation
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	GetDealOperationPaymentDetailsResponse dealOperationPaymentDetails(
			GetDealOperationPaymentDetailsRequest request,
			User user);

	/**
	 * Returns the absence of debt information for a credit
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CreditAbsenceOfDebtResponse absenceOfDebt(CreditAbsenceOfDebtRequest request, User user);

	/**
	 * Returns the credit history
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CreditHistoryResponse creditHistory(CreditHistoryRequest request, User user);

	/**
	 * Returns the credit schedule
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CreditScheduleResponse creditSchedule(CreditScheduleRequest request, User user);

	/**
	 * Returns the credit repayment confirmation as a TransferUniversalDTO
	 * 
	 * @param creditRepaymentConfirmationDTO
	 * @param user
	 * @return
	 */
	TransferUniversalDTO creditRepaymentConfirmation(CreditRepaymentConfirmationDTO creditRepaymentConfirmationDTO,
			User user);
}
