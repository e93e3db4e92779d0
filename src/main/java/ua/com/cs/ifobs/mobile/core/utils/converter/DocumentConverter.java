/*
 * Turns read-side document DTOs (SWIFT, conversion, purchase and selling) into their editable
 * counterparts by copying fields one by one, and builds debit and credit account payment data from
 * a generic DocumentDTO. fillPaymentDocumentDTO calls createDebitData and createCreditData, and
 * each decides from the document's transfer type whether its side gets data; createDebitData hands
 * the actual copying to fillAccountDataFromDocumentDTO. Every method is static and keeps no state
 * between calls. The purchase and selling conversions change the contract objects of the source
 * document in place and put those same objects into the result.
 */
package ua.com.cs.ifobs.mobile.core.utils.converter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.ConversionDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit.EditConversionDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.comment.CommentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.fee.FeeDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.EditPurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase.EditPurchaseDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.EditSellingDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling.EditSellingDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.selling.SellingDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.EditSwiftDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.EditSwiftDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.swift.SwiftDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.DocumentKind;
import ua.com.cs.ifobs.mobile.core.model.enums.PaymentDataType;

/**
 * Stateless holder of static methods; the overloaded convert is chosen at compile time by the
 * declared type of its argument, so each source DTO type gets its own mapping.
 */
public class DocumentConverter {
	
	/**
	 * Copies every field of the SWIFT document into a new editable DTO and renames several groups
	 * on the way: correspondent account and name become beneficiary customer fields, fx fields
	 * become ordering customer fields, intermed fields become intermediary bank fields and fee
	 * fields get a Swift prefix. A null argument throws NullPointerException on the first getter
	 * call.
	 */
	public static EditSwiftDocumentDTO convert(SwiftDocumentDTO documentDTO) {
		EditSwiftDocumentDTOImpl editSwiftDocumentDTO = new EditSwiftDocumentDTOImpl();
		editSwiftDocumentDTO.setVersion(documentDTO.getVersion());
		editSwiftDocumentDTO.setDocumentId(documentDTO.getDocumentId());
		editSwiftDocumentDTO.setDocumentNo(documentDTO.getDocumentNo());
		editSwiftDocumentDTO.setDocumentDate(documentDTO.getDocumentDate());
		editSwiftDocumentDTO.setDocumentType(documentDTO.getDocumentType());
		editSwiftDocumentDTO.setPayReason(documentDTO.getPayReason());
		// The editable currency is filled from the currency symbol code, not from a numeric
		// currency id.
		editSwiftDocumentDTO.setCurrency(documentDTO.getCurrencySymbolCode());
		editSwiftDocumentDTO.setAmount(documentDTO.getAmount());
		editSwiftDocumentDTO.setValueDate(documentDTO.getValueDate());
		editSwiftDocumentDTO.setTransferOrder(documentDTO.getTransferOrder());
		editSwiftDocumentDTO.setUrgentType(documentDTO.getUrgentType());
		editSwiftDocumentDTO.setCurrOperationId(documentDTO.getCurrOperationCId());
		editSwiftDocumentDTO.setBenCountryId(documentDTO.getBenCountryId());
		editSwiftDocumentDTO.setAddComments(documentDTO.getAddComments());
		editSwiftDocumentDTO.setSendToRecInf(documentDTO.getSendToRecInf());
		editSwiftDocumentDTO.setPaymentComment(documentDTO.getPaymentComment());
		editSwiftDocumentDTO.setValidFrom(documentDTO.getValidFrom());
		editSwiftDocumentDTO.setAccWinstFmt(documentDTO.getAccWinstFmt());
		editSwiftDocumentDTO.setAccWinstBic(documentDTO.getAccWinstBic());
		editSwiftDocumentDTO.setAccWinstParId(documentDTO.getAccWinstParId());
		editSwiftDocumentDTO.setAccWinstNameAdd(documentDTO.getAccWinstNameAdd());
		// The beneficiary customer side comes from the source correspondent account number and
		// name-address.
		editSwiftDocumentDTO.setSwiftBeneficiaryCustomerAccountNo(documentDTO.getCorrAccountNo());
		editSwiftDocumentDTO.setSwiftBeneficiaryCustomerNameAddress(documentDTO.getNameAddress());
		editSwiftDocumentDTO.setSwiftFeeType(documentDTO.getFeeType());
		editSwiftDocumentDTO.setSwiftFeeAccountNo(documentDTO.getFeeAccountNo());
		editSwiftDocumentDTO.setSwiftFeeCurrency(documentDTO.getFeeSymbolCode());
		editSwiftDocumentDTO.setSwiftFeeBranchId(documentDTO.getFeeBankId());
		editSwiftDocumentDTO.setSwiftIntermediaryBankIntermedFmt(documentDTO.getIntermedFmt());
		editSwiftDocumentDTO.setSwiftIntermediaryBankIntermedBic(documentDTO.getIntermedBic());
		editSwiftDocumentDTO.setSwiftIntermediaryBankIntermedParId(documentDTO.getIntermedParId());
		editSwiftDocumentDTO.setSwiftIntermediaryBankIntermedNameAdd(documentDTO.getIntermedNameAdd());
		// The ordering customer side comes from the source fx account, fx symbol code and fx bank
		// id.
		editSwiftDocumentDTO.setSwiftOrderingCustomerAccountNo(documentDTO.getFxAccountNo());
		editSwiftDocumentDTO.setSwiftOrderingCustomerCurrency(documentDTO.getFxSymbolCode());
		editSwiftDocumentDTO.setSwiftOrderingCustomerBranchId(documentDTO.getFxBankId());
		editSwiftDocumentDTO.setSwiftOrderingCustomerPayerNameAddr(documentDTO.getPayerNameAddr());
		editSwiftDocumentDTO.setDetailsOfPayment(documentDTO.getDetailsOfPayment());
		editSwiftDocumentDTO.setFxAccountId(documentDTO.getFxAccountId());
		editSwiftDocumentDTO.setFeeAccountId(documentDTO.getFeeAccountId());
		return editSwiftDocumentDTO;
	}

	/**
	 * @return new PaymentDataDTO filled with credit setting or null if credit settings are not useful
	 */
	public static PaymentDataDTO createCreditData(DocumentDTO swiftDocumentDTO) {
		// Credit data is produced only for the transfer types C2A, A2A, A2OA, C2OA, A2OBA and
		// C2OBA. Because each equals call is made on the constant, a null transfer type matches
		// nothing and the method returns null instead of throwing.
		TransferType transferType = swiftDocumentDTO.getTransferType();
		if (TransferType.C2A.equals(transferType) || TransferType.A2A.equals(transferType)
            || TransferType.A2OA.equals(transferType) || TransferType.C2OA.equals(transferType)
            || TransferType.A2OBA.equals(transferType) || TransferType.C2OBA.equals(transferType)) {
			// The key and the DTO itself both carry the correspondent account number, currency
			// symbol code, correspondent bank id and IBAN, so both stay consistent for the same
			// account; the key type is always ACCOUNT.
			AccountPaymentDataDTO paymentDataDTO = new AccountPaymentDataDTO();
            PaymentDataDTO.PaymentDataKey paymentDataKey = new PaymentDataDTO.PaymentDataKey();
            paymentDataKey.setNo(swiftDocumentDTO.getCorrAccountNo());
            paymentDataKey.setCurrency(swiftDocumentDTO.getCurrencySymbolCode());
            paymentDataKey.setBranchId(swiftDocumentDTO.getCorrBankId());
            paymentDataKey.setType(PaymentDataType.ACCOUNT);
            paymentDataKey.setIban(swiftDocumentDTO.getCorrIban());

            paymentDataDTO.setKey(paymentDataKey);

            paymentDataDTO.setIban(swiftDocumentDTO.getCorrIban());
            // The correspondent identify code is stored twice, as owner tax id here and as the
            // auxiliary identify value below.
            paymentDataDTO.setOwnerTaxId(swiftDocumentDTO.getCorrIdentifyCode());

            paymentDataDTO.setSymbolCode(swiftDocumentDTO.getCurrencySymbolCode());
            paymentDataDTO.setAccountNo(swiftDocumentDTO.getCorrAccountNo());
            paymentDataDTO.setBranchId(swiftDocumentDTO.getCorrBankId());
            paymentDataDTO.setBranchDesc(swiftDocumentDTO.getCorrBankName());
            paymentDataDTO.setOwnerName(swiftDocumentDTO.getCorrSName());
            // Only the credit side sets a correspondent country id; the debit side built by
            // fillAccountDataFromDocumentDTO has no country.
            paymentDataDTO.setCorrCountryId(swiftDocumentDTO.getCorrCountryId());
			paymentDataDTO.setAuxIdentify(swiftDocumentDTO.getCorrIdentifyCode());

            return paymentDataDTO;
		} else {
			return null;
		}
	}

	/**
	 * @return new PaymentDataDTO filled with debit setting or null if debit settings are not useful
	 */
	public static PaymentDataDTO createDebitData(DocumentDTO swiftDocumentDTO) {
		// Debit data is produced only for A2A, A2C, A2OA and A2OBA. The == comparison for A2OA
		// gives the same result as equals for an enum constant, and a null transfer type again
		// falls through to null. Example: A2C yields debit data here but null from
		// createCreditData, while C2A yields the reverse.
		TransferType transferType = swiftDocumentDTO.getTransferType();
        if (TransferType.A2A.equals(transferType) || TransferType.A2C.equals(transferType)
            || transferType == TransferType.A2OA || TransferType.A2OBA.equals(transferType)) {
            return fillAccountDataFromDocumentDTO(swiftDocumentDTO);
        } else {
            return null;
        }
	}
	
	/**
	 * Builds account payment data from the owner side of the document: account number, owner bank
	 * id and name, owner name, tax id and IBAN. Unlike the credit side it also sets the account
	 * id. Being public, it can be called directly and then fills data regardless of the transfer
	 * type.
	 */
	public static AccountPaymentDataDTO fillAccountDataFromDocumentDTO(DocumentDTO swiftDocumentDTO) {
		AccountPaymentDataDTO fillingAccountDataDTO = new AccountPaymentDataDTO();
		// The key uses the same account number, currency, branch and IBAN as the DTO fields below,
		// with type ACCOUNT.
		PaymentDataDTO.PaymentDataKey paymentDataKey = new PaymentDataDTO.PaymentDataKey();
        paymentDataKey.setNo(swiftDocumentDTO.getAccountNo());
        paymentDataKey.setCurrency(swiftDocumentDTO.getCurrencySymbolCode());
        paymentDataKey.setBranchId(swiftDocumentDTO.getOwnerBankId());
        paymentDataKey.setType(PaymentDataType.ACCOUNT);
        paymentDataKey.setIban(swiftDocumentDTO.getIban());

        fillingAccountDataDTO.setSymbolCode(swiftDocumentDTO.getCurrencySymbolCode());
        fillingAccountDataDTO.setOwnerTaxId(swiftDocumentDTO.getTxId());
        fillingAccountDataDTO.setIban(swiftDocumentDTO.getIban());
        fillingAccountDataDTO.setAccountNo(swiftDocumentDTO.getAccountNo());
        fillingAccountDataDTO.setAccountId(swiftDocumentDTO.getAccountId());
        fillingAccountDataDTO.setBranchId(swiftDocumentDTO.getOwnerBankId());
        fillingAccountDataDTO.setBranchDesc(swiftDocumentDTO.getOwnerBankName());
        fillingAccountDataDTO.setOwnerName(swiftDocumentDTO.getOwnerName());
        fillingAccountDataDTO.setKey(paymentDataKey);
		return fillingAccountDataDTO;
	}

	/**
	 * Fills input paymentDocumentDTO with data from the document
	 */
	public static PaymentDocumentDTO fillPaymentDocumentDTO(DocumentDTO swiftDocumentDTO, PaymentDocumentDTO paymentDocumentDTO) {
		// Debit and credit are each set even when their creator returns null, so an existing side
		// on the passed-in DTO is overwritten with null for transfer types that do not use it.
		// Example: for A2A both sides are filled; for C2OA only credit is.
		paymentDocumentDTO.setDebit(createDebitData(swiftDocumentDTO));
		paymentDocumentDTO.setCredit(createCreditData(swiftDocumentDTO));
		paymentDocumentDTO.setPaymentDetails(swiftDocumentDTO.getDetailsOfPayment());
		// The amount is stored as the text of its toString form; a null amount throws
		// NullPointerException here, after debit and credit have already been set.
		paymentDocumentDTO.setAmount(swiftDocumentDTO.getAmount().toString());
		paymentDocumentDTO.setCurrencyCode(swiftDocumentDTO.getCurrencySymbolCode());
		paymentDocumentDTO.setOrderDate(swiftDocumentDTO.getOrderDate());
		paymentDocumentDTO.setTransactionDate(swiftDocumentDTO.getTransactionDate());
		// The document kind is always GENERAL whatever the transfer type.
		paymentDocumentDTO.setDocumentKind(DocumentKind.GENERAL.getKind());
		return paymentDocumentDTO;
	}

	/**
	 * Copies a conversion document into a new editable conversion DTO; the document date becomes
	 * the start date and the valid-till date becomes the end date.
	 */
	public static EditConversionDocumentDTO convert(ConversionDocumentDTO conversionDocumentDTO) {
		EditConversionDocumentDTOImpl editConversionDocumentDTO = new EditConversionDocumentDTOImpl();
		editConversionDocumentDTO.setVersion(conversionDocumentDTO.getVersion());
		editConversionDocumentDTO.setDocumentNo(conversionDocumentDTO.getDocumentNo());
		editConversionDocumentDTO.setDocumentId(conversionDocumentDTO.getDocumentId());
		editConversionDocumentDTO.setDocumentType(conversionDocumentDTO.getDocumentType());
		editConversionDocumentDTO.setDate(conversionDocumentDTO.getDocumentDate());
		editConversionDocumentDTO.setEndDate(conversionDocumentDTO.getValidTill());
		editConversionDocumentDTO.setPurpose(conversionDocumentDTO.getPurpose());
		editConversionDocumentDTO.setPaymentComment(conversionDocumentDTO.getPaymentComment());
		editConversionDocumentDTO.setRateFixed(conversionDocumentDTO.getRateFixed());
		// The max/min rate is wrapped in a new BigDecimal only when present; when null the target
		// rate is left at whatever the new DTO holds by default. A value the BigDecimal
		// constructor rejects throws here.
		if(conversionDocumentDTO.getMaxMinRate() != null){
			editConversionDocumentDTO.setMaxMinRate(new BigDecimal(conversionDocumentDTO.getMaxMinRate()));
		}
		editConversionDocumentDTO.setSellAmount(conversionDocumentDTO.getSellAmount());
		editConversionDocumentDTO.setSellCurencyId(conversionDocumentDTO.getSellCurrencyId());
		editConversionDocumentDTO.setSellAccountId(conversionDocumentDTO.getSellAccountId());
		editConversionDocumentDTO.setSellBankAccountNo(conversionDocumentDTO.getSellBankAccountNo());
		editConversionDocumentDTO.setBuyAmount(conversionDocumentDTO.getBuyAmount());
		editConversionDocumentDTO.setBuyCurencyId(conversionDocumentDTO.getBuyCurrencyId());
		editConversionDocumentDTO.setBuyAcountId(conversionDocumentDTO.getBuyAccountId());
		// The fx document number and date fill the fx order number and the value date.
		editConversionDocumentDTO.setFxOrderNo(conversionDocumentDTO.getFxDocNo());
		editConversionDocumentDTO.setValueDate(conversionDocumentDTO.getFxDocDate());
		editConversionDocumentDTO.setBuyType(conversionDocumentDTO.getBuyType());
		editConversionDocumentDTO.setAddress(conversionDocumentDTO.getAddress());
		editConversionDocumentDTO.setCompanySName(conversionDocumentDTO.getCompanySName());
		editConversionDocumentDTO.setContactInfo(conversionDocumentDTO.getContactInfo());
		editConversionDocumentDTO.setFeeAmount(conversionDocumentDTO.getFeeAmount());
		editConversionDocumentDTO.setFeeAccountId(conversionDocumentDTO.getFeeAccountId());
		// The source fee rate becomes the fee percent, again converted to BigDecimal only when it
		// is not null.
		if(conversionDocumentDTO.getFeeRate() != null){
			editConversionDocumentDTO.setFeePercent(new BigDecimal(conversionDocumentDTO.getFeeRate()));
		}
		// The fee currency id is filled from the fee currency symbol code.
		editConversionDocumentDTO.setFeeCurrencyId(conversionDocumentDTO.getFeeCurrencySymbolCode());
		editConversionDocumentDTO.setFeeBankAccountNo(conversionDocumentDTO.getFeeBankAccountNo());
		editConversionDocumentDTO.setFeeBankIban(conversionDocumentDTO.getFeeBankIban());
		// The reason document list is handed over as the same list object, so later changes to it
		// show up in both DTOs.
		editConversionDocumentDTO.setReasonDocumentDTOList(conversionDocumentDTO.getReasonDocumentDTOList());
		return editConversionDocumentDTO;
	}

	/**
	 * Copies a purchase document into a new editable DTO and groups note and payment comment into
	 * a comment object and the fee fields into a fee object. Several optional values are set only
	 * when non-null, so for those the target keeps its defaults instead of receiving null. The
	 * document number is taken from the order number.
	 */
	public static EditPurchaseDocumentDTO convert(
			PurchaseDocumentDTO purchaseDocumentDTO) {
		EditPurchaseDocumentDTOImpl editPurchaseDocumentDTO = new EditPurchaseDocumentDTOImpl();
		editPurchaseDocumentDTO.setDocumentId(purchaseDocumentDTO.getDocumentId());
		editPurchaseDocumentDTO.setDocumentNo(purchaseDocumentDTO.getOrderNo());
		editPurchaseDocumentDTO.setDocumentType(purchaseDocumentDTO.getDocumentType());
		editPurchaseDocumentDTO.setVersion(purchaseDocumentDTO.getVersion());
		editPurchaseDocumentDTO.setAmount(purchaseDocumentDTO.getAmount());
		editPurchaseDocumentDTO.setCurrencyId(purchaseDocumentDTO.getCurrency());
		editPurchaseDocumentDTO.setRate(purchaseDocumentDTO.getRateFixed());
		if(purchaseDocumentDTO.getMaxRate() != null){
			editPurchaseDocumentDTO.setMaxRate(new BigDecimal(purchaseDocumentDTO.getMaxRate()));
		}
		if(purchaseDocumentDTO.getOrderDate() != null){
			editPurchaseDocumentDTO.setDate(purchaseDocumentDTO.getOrderDate());
		}
		if(purchaseDocumentDTO.getValidTill() != null){
			editPurchaseDocumentDTO.setEndDate(purchaseDocumentDTO.getValidTill());
		}
		// The payer comes from the nc account, bank and id code, and the correspondent account id
		// from the fx account; the selling conversion uses these sides the other way round.
		editPurchaseDocumentDTO.setIsUahAmount(purchaseDocumentDTO.getIsUAHAmount());
		editPurchaseDocumentDTO.setPayerAccountId(purchaseDocumentDTO.getNcAccountId());
		editPurchaseDocumentDTO.setPayerBranchId(purchaseDocumentDTO.getNcBankId());
		editPurchaseDocumentDTO.setPayerOwnerIdentifyCode(purchaseDocumentDTO.getNcIdCode());
		editPurchaseDocumentDTO.setFxAmortyseType(purchaseDocumentDTO.getFxAmortyseType());
		editPurchaseDocumentDTO.setCorrAccountId(purchaseDocumentDTO.getFxAccountId());
		if(purchaseDocumentDTO.getFxOrderNo() != null){
			editPurchaseDocumentDTO.setFxOrderNo(purchaseDocumentDTO.getFxOrderNo());
		}
		// The fx order date fills the value date.
		if(purchaseDocumentDTO.getFxOrderDate() != null){
			editPurchaseDocumentDTO.setValueDate(purchaseDocumentDTO.getFxOrderDate());
		}
		// A comment object is always attached, even when both note and payment comment are null.
		CommentDTOImpl comment = new CommentDTOImpl();
		comment.setNote(purchaseDocumentDTO.getNote());
		comment.setPaymentComment(purchaseDocumentDTO.getPaymentComment());
		editPurchaseDocumentDTO.setComment(comment);
		// A fee object is always attached; commission sum and max sum become fee amount and max
		// amount as BigDecimal only when present.
		FeeDTOImpl fee = new FeeDTOImpl();
		fee.setFeeAccountId(purchaseDocumentDTO.getFeeAccountId());
		fee.setFeeRate(purchaseDocumentDTO.getFeeRate());
		fee.setFeeCurrencyId(purchaseDocumentDTO.getFeeCurrencyId());
		fee.setFeeType(purchaseDocumentDTO.getFeeType());
		if(purchaseDocumentDTO.getFeeBankAccountNo() != null){
			fee.setFeeBankAccountNo(purchaseDocumentDTO.getFeeBankAccountNo());
		}
		if(purchaseDocumentDTO.getCommissionSum() != null){
			fee.setFeeAmount(new BigDecimal(purchaseDocumentDTO.getCommissionSum()));
		}
		if(purchaseDocumentDTO.getCommissionMaxSum() != null){
			fee.setFeeMaxAmount(new BigDecimal(purchaseDocumentDTO.getCommissionMaxSum()));
		}
		editPurchaseDocumentDTO.setFee(fee);
		List<ContractDTO> contractList = purchaseDocumentDTO.getContractList();
		// A null or empty contract list leaves the target contract list unset. Otherwise each
		// source contract gets contractAmount copied from amount and contractCountryId from
		// countryId, then is added to a new list; that list holds the same contract objects, so
		// the source document's contracts are changed too.
		if(contractList != null && !contractList.isEmpty()){
			List<ContractDTO> newContractList = new ArrayList<ContractDTO>();
			for(ContractDTO contract : contractList){
				contract.setContractAmount(contract.getAmount());
				contract.setContractCountryId(contract.getCountryId());
				newContractList.add(contract);
			}
			editPurchaseDocumentDTO.setContractList(newContractList);
		}
		editPurchaseDocumentDTO.setPfAccountNo(purchaseDocumentDTO.getPfAccountNo());
		editPurchaseDocumentDTO.setPfBankId(purchaseDocumentDTO.getPfBankId());
		editPurchaseDocumentDTO.setPfContragentName(purchaseDocumentDTO.getPfContragentSName());
		editPurchaseDocumentDTO.setPfIdentifyCode(purchaseDocumentDTO.getPfIdentifyCode());
		editPurchaseDocumentDTO.setPfRegNo(purchaseDocumentDTO.getPfregNo());
		return editPurchaseDocumentDTO;
	}

	/**
	 * Copies a selling document into a new editable DTO using flat comment and fee fields rather
	 * than nested objects. Optional values pass through as null instead of being skipped, so the
	 * target ends up with null wherever the source has none.
	 */
	public static EditSellingDocumentDTO convert(
			SellingDocumentDTO sellingDocumentDTO) {
		EditSellingDocumentDTOImpl editSellingDocumentDTO = new EditSellingDocumentDTOImpl();
		// The version is turned into its string form; a null version stays null instead of
		// throwing.
		editSellingDocumentDTO.setVersion(sellingDocumentDTO.getVersion() != null ? sellingDocumentDTO.getVersion().toString() : null);
		editSellingDocumentDTO.setDocumentNo(sellingDocumentDTO.getOrderNo());
		editSellingDocumentDTO.setDocumentId(sellingDocumentDTO.getDocumentId());
		editSellingDocumentDTO.setDocumentType(sellingDocumentDTO.getDocumentType());
		editSellingDocumentDTO.setAmount(sellingDocumentDTO.getAmount());
		editSellingDocumentDTO.setCurrencyId(sellingDocumentDTO.getCurrency());
		editSellingDocumentDTO.setRate(sellingDocumentDTO.getRateFixed());
		editSellingDocumentDTO.setMinRate(sellingDocumentDTO.getMinRate());
		editSellingDocumentDTO.setDate(sellingDocumentDTO.getOrderDate());
		editSellingDocumentDTO.setEndDate(sellingDocumentDTO.getValidTill());
		// The payer account comes from the fx account and the correspondent account and bank from
		// the nc fields.
		editSellingDocumentDTO.setPayerAccountId(sellingDocumentDTO.getFxAccountId());
		editSellingDocumentDTO.setCorrespondentCorrAccountNo(sellingDocumentDTO.getNcAccountNo());
		editSellingDocumentDTO.setCorrespondentCorrIdentifyCode(sellingDocumentDTO.getContragentIdentifyCode());
		editSellingDocumentDTO.setCorrespondentContragentName(sellingDocumentDTO.getContragentSName());
		editSellingDocumentDTO.setCorrespondentBankId(sellingDocumentDTO.getNcBankId());
		editSellingDocumentDTO.setCommentNote(sellingDocumentDTO.getNote());
		editSellingDocumentDTO.setCommentPaymentComment(sellingDocumentDTO.getPaymentComment());
		editSellingDocumentDTO.setFeeAccountId(sellingDocumentDTO.getFeeAccountId());
		// The fee rate and both commission sums become BigDecimal when present and null otherwise.
		editSellingDocumentDTO.setFeeRate(sellingDocumentDTO.getFeeRate() != null ? new BigDecimal(sellingDocumentDTO.getFeeRate()) : null);
		editSellingDocumentDTO.setFeeCurrencyId(sellingDocumentDTO.getFeeCurrencyId());
		editSellingDocumentDTO.setFeeType(sellingDocumentDTO.getFeeType());
		editSellingDocumentDTO.setFeeBankAccountNo(sellingDocumentDTO.getFeeBankAccountNo());
		editSellingDocumentDTO.setFeeAmount(sellingDocumentDTO.getCommissionSum() != null ? new BigDecimal(sellingDocumentDTO.getCommissionSum()) : null);
		editSellingDocumentDTO.setFeeMaxAmount(sellingDocumentDTO.getCommissionMaxSum() != null ? new BigDecimal(sellingDocumentDTO.getCommissionMaxSum()) : null);
		// Contracts are processed only when the list is non-null and non-empty; as in the purchase
		// conversion, the source contract objects are modified in place and reused in the new
		// list.
		if(sellingDocumentDTO.getContractList()!= null && !sellingDocumentDTO.getContractList().isEmpty()){
			List<ContractDTO> contractDTOs = sellingDocumentDTO.getContractList();
			List<ContractDTO> updateContracts = new ArrayList<ContractDTO>();
			for(ContractDTO contractDTO : contractDTOs){
				contractDTO.setContractAmount(contractDTO.getAmount());
				contractDTO.setContractCountryId(contractDTO.getCountryId());
				// The selling purpose and its name are copied into the buying purpose fields only
				// when both buying fields are null. Example: with buying purpose null but a buying
				// purpose name present, nothing is copied and the contract keeps that name alone.
				if(contractDTO.getBuyingPurpose() == null && contractDTO.getBuyingPurposeName() == null){
					contractDTO.setBuyingPurpose(contractDTO.getSellingPurpose());
					contractDTO.setBuyingPurposeName(contractDTO.getSellingPurposeName());
				}
				contractDTO.setContractAmount(contractDTO.getAmount());
				contractDTO.setContractAmount(contractDTO.getAmount());
				updateContracts.add(contractDTO);
			}
			editSellingDocumentDTO.setContractList(updateContracts);
		}
		return editSellingDocumentDTO;
	}
	
}
