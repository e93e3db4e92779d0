/*
 * Turns payment requests and individual documents into transfer and bill DTOs, and patches
 * prepared responses with data that only the source payment data holds. convertPreparePayment
 * builds a transfer from a prepared request whose first document supplies the debit side, the
 * credit side and the details. createDocument picks, by transfer type, which account, card,
 * other-client card, saving-account or budget builder fills each side.
 * filledPaymentTransferUniversalDTO calls createDocument once for each document kind.
 * updatePreparePaymentResponse and the fillSavingAccountData overloads copy branch descriptions,
 * IBANs and saving balances into an already built response. Every method is static and keeps no
 * state, but several change the objects passed in.
 */
package ua.com.cs.ifobs.mobile.core.utils.converter;

import java.util.ArrayList;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.TransferType;
import ua.com.cs.ifobs.mobile.core.model.dto.document.individual.IndividualDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.CardPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PaymentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.prepare.PreparePaymentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.UpbsPaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.AttributeDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillAccountDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.BillDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsBillerDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.upbs.bills.UpbsBillsDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.enums.DocumentKind;
import ua.com.cs.ifobs.mobile.core.model.enums.OperationType;
import ua.com.cs.ifobs.mobile.core.model.enums.SignType;
import ua.com.cs.ifobs.mobile.core.model.enums.UpbsAttributeName;
import ua.com.cs.ifobs.mobile.core.utils.NullUtils;

public class PaymentConverter {

	/**
	 * Only the first document in the request supplies the debit side, the credit side and the
	 * details, and only it receives documentNo, so an empty document list fails at get(0) with
	 * IndexOutOfBoundsException. The details are worked out once and then written to every
	 * document before each one is converted.
	 */
	public static TransferUniversalDTO convertPreparePayment(PreparePaymentRequest input, String documentNo, boolean clientTransfer){

		TransferUniversalDTO result = new TransferUniversalDTOImpl();

		// Starting empty means that when no prefix rule applies, the isNotEmpty check in the loop
		// leaves each document's own details untouched.
		String details = "";
		// A missing sign type becomes an empty string rather than null.
		result.setSignType(input.getSignType() != null ? input.getSignType().getType() : "");
		result.setQueryKind(input.getQueryKind().getKind());
        PaymentDocumentDTO document = input.getDocumentDTOList().get(0);
		// The same document object is converted in the loop below, so the cleared transaction date
		// is what gets converted.
		document.setTransactionDate(null);
		PaymentDataDTO debit = document.getDebit();
		PaymentDataDTO credit = document.getCredit();

		// For A2C the credit side must be card data and the debit side account data, otherwise
		// these casts throw ClassCastException; the debit account's country id is copied onto the
		// credit card.
		if(input.getTransferType() == TransferType.A2C) {
			CardPaymentDataDTO card = (CardPaymentDataDTO) credit;

			card.setCountryId(((AccountPaymentDataDTO) debit).getCountryId());
		}

		result.setTransferType(input.getTransferType().name());
		// For these four types the document's own details are used unchanged, with no card prefix
		// and no 160-character cap.
		if (input.getTransferType() == TransferType.A2T || input.getTransferType() == TransferType.C2T
				|| input.getTransferType() == TransferType.A2B || input.getTransferType() == TransferType.C2B) {
			details = document.getPaymentDetails();
		}else {
			// When clientTransfer is false, details stay empty for the remaining types, so every
			// document keeps its own details.
			if(clientTransfer) {
				// An account-to-card transfer other than A2OCC prefixes the credit card account
				// between hashes, so card account "123" with details "Rent" gives "#123#Rent". For
				// A2OCC, updatePreparePaymentResponse builds the details later from the UPC
				// document.
				if ((debit instanceof AccountPaymentDataDTO) && (credit instanceof CardPaymentDataDTO) && input.getTransferType() != TransferType.A2OCC) {
					details = new StringBuilder("#").append(((CardPaymentDataDTO) credit).getCardAccount()).append("#")
							.append(document.getPaymentDetails()).toString();
				}
				// A card-to-account transfer uses "# " with a space after the first hash, so card
				// account "123" with details "Rent" gives "# 123#Rent".
				if ((debit instanceof CardPaymentDataDTO) && (credit instanceof AccountPaymentDataDTO)) {
					details = new StringBuilder("# ").append(((CardPaymentDataDTO) debit).getCardAccount()).append("#")
							.append(document.getPaymentDetails()).toString();
				}
				// Caps the prefixed text at 160 characters, so a 170-character result keeps its
				// first 160. The cap runs only in the client-transfer branch.
				if (details.length() > 160) {
					details = details.substring(0, 160);
				}
			}
		}

		input.getDocumentDTOList().get(0).setDocumentNo(documentNo);
		List<TransferUniversalDocumentDTO> documentList = new ArrayList<>();
		for (PaymentDocumentDTO documentDTO : input.getDocumentDTOList()) {
			// An empty details value means no prefix was built, and each document then keeps its
			// own details.
			if(NullUtils.isNotEmpty(details)) {
                documentDTO.setPaymentDetails(details);
            }
			// The conversion uses TransferUniversalConverter.createDocument, which takes a
			// PaymentDocumentDTO, not this class's createDocument, which takes an
			// IndividualDocumentDTO.
			documentList.add(TransferUniversalConverter.createDocument(documentDTO));
		}
		result.setDocument(documentList);

		return result;
	}

	/**
	 * Builds a bills request holding exactly one bill with two attributes, the amount and the
	 * contract number. The debit payment data and the biller must be non-null, because both are
	 * dereferenced without checks.
	 */
	public static UpbsBillsDTO convertUpbsPaymentDocumentDto(UpbsPaymentDocumentDTO requestObject){
		UpbsBillsDTO resultObject = new UpbsBillsDTOImpl();
        BillAccountDTOImpl billAccount = new BillAccountDTOImpl();
        // Account data supplies the account number and IBAN, card data supplies the card number
        // and embossed name, and any other type supplies neither. Branch and currency are set in
        // every case.
        if (requestObject.getDebitPaymentData() instanceof AccountPaymentDataDTO) {
            AccountDTOImpl payrollAccount = (AccountPaymentDataDTO) requestObject.getDebitPaymentData();
            billAccount.setAccountNo(payrollAccount.getAccountNo());
            billAccount.setIban(payrollAccount.getIban());
        } else if (requestObject.getDebitPaymentData() instanceof CardPaymentDataDTO) {
            CardDTOImpl cardAccount = (CardPaymentDataDTO)requestObject.getDebitPaymentData();
            billAccount.setCardNo(cardAccount.getCardNo());
            billAccount.setEmbossedName(cardAccount.getEmbossedName());
        }
        billAccount.setBranchId(requestObject.getDebitPaymentData().getBranchId());
        billAccount.setCurrency(requestObject.getDebitPaymentData().getCurrencySymbolCode());
		resultObject.setAccount(billAccount);

		BillDTO billDTO = new BillDTOImpl();
		billDTO.setPayeeName(requestObject.getBiller().getName());
		// The fee is stored as text only when present; otherwise the bill's fee amount stays
		// unset.
		if(requestObject.getFeeAmount() != null){
			billDTO.setFeeAmount(requestObject.getFeeAmount().toString());
		}

		List<AttributeDTO> attributes = new ArrayList<AttributeDTO>();
		AttributeDTO paymentAmountAttribute = new AttributeDTOImpl();
		paymentAmountAttribute.setName(UpbsAttributeName.AMOUNT.getName());
		// The amount attribute is added even when the amount is null, in which case its value is
		// simply left unset.
		if(requestObject.getAmount() != null){
			paymentAmountAttribute.setValue(requestObject.getAmount().toString());
		}
		attributes.add(paymentAmountAttribute);

		// This attribute gets a title and a value but, unlike the amount attribute, no name.
		AttributeDTO contractNoAttribute = new AttributeDTOImpl();
		contractNoAttribute.setTitle(requestObject.getContractTitle());
		contractNoAttribute.setValue(requestObject.getContractNo());
		attributes.add(contractNoAttribute);

		billDTO.setAttributes(attributes);

		// The bill's payee name and the biller's name both come from the same biller name.
		UpbsBillsBillerDTOImpl biller = new UpbsBillsBillerDTOImpl();
		biller.setName(requestObject.getBiller().getName());
		biller.setIsMobile(requestObject.isMobile());
		biller.setGroupName(requestObject.getTemplateGroupName());
		billDTO.setBiller(biller);

		List<BillDTO> billsList = new ArrayList<BillDTO>();
		billsList.add(billDTO);
		resultObject.setBills(billsList);

		return resultObject;
	}

	/**
	 * Returns null for any operation other than DEBIT or CREDIT, and a null operation makes the
	 * switch throw NullPointerException. On each side the owner name is written as both
	 * beneficiary and owner.
	 */
	public static TransferUniversalDataDTO createAccountTransferData(OperationType operation, IndividualDocumentDTO doc) {
		TransferUniversalDataDTO transferData = null;
		switch (operation) {
			case DEBIT:
				transferData = new TransferUniversalDataDTOImpl();
				transferData.setAccountId(doc.getDebitAccountId());
				transferData.setAccountNo(doc.getDebitAccountNo());
				transferData.setIban(doc.getDebitIban());
				transferData.setBeneficiaryName(doc.getDebitOwnerName());
				transferData.setOwnerName(doc.getDebitOwnerName());
				transferData.setTaxId(doc.getDebitTaxId());
				transferData.setBranchId(doc.getDebitBranchId());
				transferData.setBranchDesc(doc.getDebitBranchDesc());
				transferData.setCurrencyCode(doc.getDebitCurrency());
				// Only the debit side receives the country id, and the credit side gets no account
				// id.
				transferData.setCountryId(doc.getCorrCountryId());
				break;
			case CREDIT:
				transferData = new TransferUniversalDataDTOImpl();
				transferData.setAccountNo(doc.getCreditAccountNo());
				transferData.setBeneficiaryName(doc.getCreditBeneficiaryName());
				transferData.setOwnerName(doc.getCreditBeneficiaryName());
				transferData.setIban(doc.getCreditIban());
				transferData.setTaxId(doc.getCreditTaxId());
				transferData.setBranchId(doc.getCreditBranchId());
				transferData.setBranchDesc(doc.getCreditBranchDesc());
				transferData.setCurrencyCode(doc.getCreditCurrency());
				break;
		}

		return transferData;
	}

	/**
	 * Fills only the card number, the names and the currency, and returns null for operations
	 * other than DEBIT or CREDIT. The credit card number is read from the correspondent card
	 * number field.
	 */
	public static TransferUniversalDataDTO createAnotherClientCardTransferData(OperationType operation, IndividualDocumentDTO doc) {
        TransferUniversalDataDTO dataDTO = null;

        switch (operation) {
            case DEBIT:
                dataDTO = new TransferUniversalDataDTOImpl();
                dataDTO.setCardNo(doc.getDebitCardNo());
                dataDTO.setOwnerName(doc.getDebitOwnerName());
				dataDTO.setBeneficiaryName(doc.getDebitOwnerName());
				dataDTO.setCurrencyCode(doc.getDebitCurrency());
                break;
            case CREDIT:
				dataDTO = new TransferUniversalDataDTOImpl();
				dataDTO.setBeneficiaryName(doc.getCreditBeneficiaryName());
				dataDTO.setOwnerName(doc.getCreditBeneficiaryName());
                dataDTO.setCardNo(doc.getCreditCorrCardNo());
				dataDTO.setCurrencyCode(doc.getCreditCurrency());
                break;
        }

        return dataDTO;
    }

	/**
	 * Currency comes from the document-level currency, not the credit currency, and the credit tax
	 * id goes into the owner identify code.
	 */
	public static TransferUniversalDataDTO createBudgetOrTaxCredit(IndividualDocumentDTO doc) {
		TransferUniversalDataDTO transferData = new TransferUniversalDataDTOImpl();

		transferData.setAccountNo(doc.getCreditAccountNo());
		transferData.setIban(doc.getCreditIban());
		transferData.setCurrencyCode(doc.getCurrency());
		transferData.setBranchId(doc.getCreditBranchId());
		transferData.setBranchDesc(doc.getCreditBranchDesc());
		transferData.setOwnerName(doc.getCreditBeneficiaryName());
		transferData.setOwnerIdentifyCode(doc.getCreditTaxId());

		// Falls back to the personal account when the budget account is empty, so a budget account
		// "" with personal account "P1" stores "P1".
		if (!NullUtils.isEmpty(doc.getBudgetAccountNo())) {
			transferData.setTreasuryAccountNo(doc.getBudgetAccountNo());
		} else {
			transferData.setTreasuryAccountNo(doc.getPersonalAccountNo());
		}
		// The budget tax id is stored as the treasury code whichever account was chosen above.
		transferData.setTreasuryCode(doc.getBudgetTaxId());

		return transferData;
	}

	/**
	 * Unlike the account and other-client builders, this one always returns an object, even when
	 * the operation matches neither case. The country id is set after the switch, so both sides
	 * get it.
	 */
	public static TransferUniversalDataDTO createCardTransferData(OperationType operation, IndividualDocumentDTO doc) {
		TransferUniversalDataDTO transferData = new TransferUniversalDataDTOImpl();

		switch (operation) {
			case DEBIT:
				transferData.setAccountId(doc.getDebitAccountId());
				// C2C and C2A debits also carry the end date; the four C2O types below get the
				// card number and id without it.
				if (TransferType.C2C.equals(doc.getTransferType()) || TransferType.C2A.equals(doc.getTransferType())) {
				    transferData.setCardNo(doc.getDebitCardNo());
				    transferData.setCardId(doc.getDebitCardId());
				    transferData.setEndDate(doc.getTransferUniversalEndDate());
				}
                // Other debit transfer types get neither card number nor id, only the card account
                // and owner fields that follow.
                if (TransferType.C2OCC.equals(doc.getTransferType()) || TransferType.C2OBC.equals(doc.getTransferType())
                        || TransferType.C2OA.equals(doc.getTransferType()) || TransferType.C2OBA.equals(doc.getTransferType())) {
                    transferData.setCardNo(doc.getDebitCardNo());
                    transferData.setCardId(doc.getDebitCardId());
                }
				// The debit account number is stored in the card account field.
				transferData.setCardAccount(doc.getDebitAccountNo());
				transferData.setOwnerName(doc.getDebitOwnerName());
				transferData.setIban(doc.getDebitIban());
				transferData.setBeneficiaryName(doc.getDebitOwnerName());
				transferData.setOwnerIdentifyCode(doc.getDebitTaxId());
				transferData.setBranchId(doc.getDebitBranchId());
				transferData.setBranchDesc(doc.getDebitBranchDesc());
				transferData.setCurrencyCode(doc.getDebitCurrency());
				break;
			case CREDIT:
				// The credit card account and card number come from the transfer-universal fields,
				// not from the credit account number.
				transferData.setCardAccount(doc.getTransferUniversalCardAccountNo());
				transferData.setBeneficiaryName(doc.getCreditBeneficiaryName());
				transferData.setOwnerName(doc.getCreditBeneficiaryName());
				transferData.setCardNo(doc.getTransferUniversalCardNo());
				transferData.setIban(doc.getCreditIban());
				transferData.setCardId(doc.getCreditCardId());
				transferData.setEndDate(doc.getTransferUniversalEndDate());
				transferData.setOwnerIdentifyCode(doc.getCreditTaxId());
				transferData.setBranchId(doc.getCreditBranchId());
				transferData.setBranchDesc(doc.getCreditBranchDesc());
				transferData.setCurrencyCode(doc.getCreditCurrency());
				break;
		}
		transferData.setCountryId(doc.getCorrCountryId());

		return transferData;
	}

	/**
	 * Returns null when the debit data or its key is missing. Otherwise it returns the debit
	 * data's own key object, not a new one; for card data that key's number and id are overwritten
	 * with the card number and card id first. Account data keys come back unchanged.
	 */
	public static PaymentDataDTO.PaymentDataKey createDebitPaymentDataKey(UpbsPaymentDocumentDTO requestObject) {
		PaymentDataDTO.PaymentDataKey debitPaymentDataKey = null;
		if (requestObject.getDebitPaymentData() == null || requestObject.getDebitPaymentData().getKey() == null) {
			return debitPaymentDataKey;
		} else {
			PaymentDataDTO debitPaymentData = requestObject.getDebitPaymentData();
			debitPaymentDataKey = debitPaymentData.getKey();
			if (debitPaymentData instanceof CardPaymentDataDTO) {
				CardDTOImpl paymentDataCard = (CardPaymentDataDTO) debitPaymentData;
				debitPaymentDataKey.setNo(paymentDataCard.getCardNo());
				debitPaymentDataKey.setId(paymentDataCard.getCardId());
			}
		}

		return debitPaymentDataKey;
	}

	public static TransferUniversalDocumentDTO createDocument(IndividualDocumentDTO doc) {
		TransferUniversalDocumentDTO documentDTO = new TransferUniversalDocumentDTOImpl();
		TransferUniversalDataDTO debit = null;
		TransferUniversalDataDTO credit = null;
		// cases are TransferType ordinals
		switch (doc.getTransferType().ordinal()) {
			// Because the cases match declaration positions, inserting or reordering TransferType
			// constants silently sends types to different builders. Any ordinal not listed falls
			// to default and leaves both sides null.
			case 0:
			case 24:
			case 26:
				debit = createAccountTransferData(OperationType.DEBIT, doc);
				credit = createAccountTransferData(OperationType.CREDIT, doc);
				break;
			case 4:
				debit = createAccountTransferData(OperationType.DEBIT, doc);
				credit = createCardTransferData(OperationType.CREDIT, doc);
				break;
			case 5:
				debit = createCardTransferData(OperationType.DEBIT, doc);
				credit = createCardTransferData(OperationType.CREDIT, doc);
				break;
			// These types pair a card debit with an other-client card credit built from the
			// correspondent card number.
			case 7:
			case 9:
                debit = createCardTransferData(OperationType.DEBIT, doc);
                credit = createAnotherClientCardTransferData(OperationType.CREDIT, doc);
                break;
			case 8:
                debit = createAccountTransferData(OperationType.DEBIT, doc);
                credit = createAnotherClientCardTransferData(OperationType.CREDIT, doc);
                break;
			case 15:
			case 16:
			case 25:
			case 27:
				debit = createCardTransferData(OperationType.DEBIT, doc);
				credit = createAccountTransferData(OperationType.CREDIT, doc);
				break;
			case 18:
				debit = createCardTransferData(OperationType.DEBIT, doc);
				credit = createSavingAccountTransferData(OperationType.CREDIT, doc);
				break;
			case 19:
				debit = createSavingAccountTransferData(OperationType.DEBIT, doc);
				credit = createCardTransferData(OperationType.CREDIT, doc);
				break;
			case 28:
			case 30:
				debit = createCardTransferData(OperationType.DEBIT, doc);
				credit = createBudgetOrTaxCredit(doc);
				break;
			case 29:
			case 31:
				debit = createAccountTransferData(OperationType.DEBIT, doc);
				credit = createBudgetOrTaxCredit(doc);
				break;
			// With both sides left null, the document still gets the header fields below.
			default:
				break;
		}
		documentDTO.setCredit(credit);
		documentDTO.setDebit(debit);
		// The same payment details are used for both the description and the payment details.
		documentDTO.setDescription(doc.getPaymentDetails());
		documentDTO.setPaymentDetails(doc.getPaymentDetails());
		documentDTO.setCurrencyCode(doc.getCurrency());
		documentDTO.setDocumentNo(doc.getDocumentNo());
		documentDTO.setOrderDate(doc.getOrderDate());
		// The transaction date falls back to the order date when absent.
		documentDTO.setTransactionDate(doc.getTransactionDate() != null ? doc.getTransactionDate() : doc.getOrderDate());
		documentDTO.setDocumentType(doc.getDocumentType());
		return documentDTO;
	}

	/**
	 * Fills both the card fields and the account fields on each side. The country id and end date
	 * are set before the switch, so both sides get them, and an unmatched operation returns an
	 * object holding only those two.
	 */
	public static TransferUniversalDataDTO createSavingAccountTransferData(final OperationType operation, final IndividualDocumentDTO doc) {
		TransferUniversalDataDTO transferData = new TransferUniversalDataDTOImpl();

		transferData.setCountryId(doc.getCorrCountryId());
		transferData.setEndDate(doc.getTransferUniversalEndDate());

		switch (operation) {
			case DEBIT:
				transferData.setCardNo(doc.getDebitCardNo());
				transferData.setCardId(doc.getDebitCardId());
				transferData.setCardAccount(doc.getDebitAccountNo());
				transferData.setOwnerIdentifyCode(doc.getDebitTaxId());
				transferData.setAccountId(doc.getDebitAccountId());
				transferData.setAccountNo(doc.getDebitAccountNo());
				transferData.setIban(doc.getDebitIban());
				transferData.setBeneficiaryName(doc.getDebitOwnerName());
				transferData.setOwnerName(doc.getDebitOwnerName());
				transferData.setTaxId(doc.getDebitTaxId());
				transferData.setBranchId(doc.getDebitBranchId());
				transferData.setBranchDesc(doc.getDebitBranchDesc());
				transferData.setCurrencyCode(doc.getDebitCurrency());
				break;
			case CREDIT:
				// The credit card number comes from the correspondent card number, and the credit
				// account number is used for both the card account and the account number.
				transferData.setCardNo(doc.getCreditCorrCardNo());
				transferData.setCardId(doc.getCreditCardId());
				transferData.setCardAccount(doc.getCreditAccountNo());
				transferData.setOwnerIdentifyCode(doc.getCreditTaxId());
				transferData.setAccountNo(doc.getCreditAccountNo());
				transferData.setIban(doc.getCreditIban());
				transferData.setBeneficiaryName(doc.getCreditBeneficiaryName());
				transferData.setOwnerName(doc.getCreditBeneficiaryName());
				transferData.setTaxId(doc.getCreditTaxId());
				transferData.setBranchId(doc.getCreditBranchId());
				transferData.setBranchDesc(doc.getCreditBranchDesc());
				transferData.setCurrencyCode(doc.getCreditCurrency());
				break;
		}

		return transferData;
	}

	/**
	 * A side is filled only when the document already has it and its source is card data; account
	 * sources leave saving fields untouched.
	 */
	public static void fillSavingAccountData(final PaymentDataDTO sourceDebitData, final PaymentDataDTO sourceCreditData, final TransferUniversalDocumentDTO document) {
		if (document.getDebit() != null && sourceDebitData instanceof CardPaymentDataDTO){
			fillSavingAccountData(document.getDebit(), (CardPaymentDataDTO) sourceDebitData);
		}
		if (document.getCredit() != null && sourceCreditData instanceof CardPaymentDataDTO){
			fillSavingAccountData(document.getCredit(), (CardPaymentDataDTO) sourceCreditData);
		}
	}

	/**
	 * Copies the saving account number and its ledger and available balances; paymentData must be
	 * non-null.
	 */
	public static void fillSavingAccountData(final TransferUniversalDataDTO transferData, final CardPaymentDataDTO paymentData) {
		transferData.setSavingAccountNo(paymentData.getSavingAccountNo());
		transferData.setSavingAccountBalanceLedger(paymentData.getSavingLedger());
		transferData.setSavingAccountBalanceAvailable(paymentData.getSavingAvailable());
	}

	/**
	 * Builds up to three documents from the same individual document, each through its own
	 * createDocument call, so they share no data objects. The general document is always built;
	 * the UPC document only when a UPC id exists; the fee document only when both UPC and fee ids
	 * exist, so a fee id without a UPC id is ignored.
	 */
	public static TransferUniversalDTO filledPaymentTransferUniversalDTO(final IndividualDocumentDTO doc) {

		TransferUniversalDTO input = new TransferUniversalDTOImpl();
		List<TransferUniversalDocumentDTO> documentList = new ArrayList<TransferUniversalDocumentDTO>();
		TransferUniversalDocumentDTO doc1 = createDocument(doc);
		doc1.setDocumentId(doc.getDocumentId());
		doc1.setAmount(doc.getAmount() != null ? doc.getAmount().toString() : null);
		doc1.setDocumentKind(DocumentKind.GENERAL.getKind());
		// Only the general document receives the version.
		doc1.setVersion(doc.getVersion());

		// The sign type is always SMS here.
		input.setSignType(SignType.SMS.getType());
		documentList.add(doc1);
		if (doc.getTransferUniversalUpcDocumentId() != null) {
			TransferUniversalDocumentDTO doc2 = createDocument(doc);
			doc2.setDocumentId(doc.getTransferUniversalUpcDocumentId());
			doc2.setAmount(doc.getTransferUniversalUpcAmount() != null ? doc.getTransferUniversalUpcAmount().toString() : null);
			doc2.setDocumentKind(DocumentKind.UPC.getKind());
			documentList.add(doc2);
			if (doc.getTransferUniversalFeeDocumentId() != null) {
				TransferUniversalDocumentDTO doc3 = createDocument(doc);
				doc3.setDocumentId(doc.getTransferUniversalFeeDocumentId());
				doc3.setAmount(doc.getTransferUniversalFeeAmount());
				doc3.setDocumentKind(DocumentKind.FEE.getKind());
				documentList.add(doc3);
			}
		}
		input.setDocument(documentList);
		input.setTransferType(doc.getTransferType().name());

		return input;
	}

	/**
	 * True only for S2C and C2S; a null argument gives false, since equals on an enum constant
	 * returns false for null.
	 */
	public static boolean isSavingAccountOperation(final TransferType transferType) {
		return TransferType.S2C.equals(transferType) || TransferType.C2S.equals(transferType);
	}

	/**
	 * Changes the given response in place and returns the same object; it does nothing when the
	 * transfer DTO or its document list is null. The source data arguments are dereferenced
	 * whenever a general document has the matching side, so they must then be non-null.
	 */
	public static PaymentResponse updatePreparePaymentResponse(final PaymentResponse response, final boolean a2OCC,
															   PaymentDataDTO sourceDebitData, PaymentDataDTO sourceCreditData) {
		if (response.getTransferUniversalDTO() != null && response.getTransferUniversalDTO().getDocument() != null) {
			String a2OccDetails = null;
			// Both the flag and the stored transfer type must be A2OCC. The first UPC document
			// gives "#" + credit card account + "#" + details, so account "555" with details
			// "Gift" gives "#555#Gift", and its credit side must be non-null.
			if (a2OCC) {
				// payment details built from the UPC document of an A2OCC transfer
				for (final TransferUniversalDocumentDTO document : response.getTransferUniversalDTO().getDocument()) {
					if (TransferType.A2OCC.name().equals(response.getTransferUniversalDTO().getTransferType()) && DocumentKind.UPC.getKind().equals(document.getDocumentKind())) {
                        a2OccDetails = new StringBuilder("#").append(document.getCredit().getCardAccount()).append("#")
								.append(document.getPaymentDetails()).toString();
						break;
					}
				}
			}

            for (final TransferUniversalDocumentDTO document : response.getTransferUniversalDTO().getDocument()) {
				// Only GENERAL documents get branch, IBAN and saving data; UPC and fee documents
				// are left as returned.
				if (DocumentKind.GENERAL.getKind().equals(document.getDocumentKind())) {
					final TransferUniversalDataDTO creditData = document.getCredit();
					final TransferUniversalDataDTO debitData = document.getDebit();
					if(creditData != null) {
						// The branch description is overwritten even when the source value is
						// null, while the IBAN is replaced only by a non-null source value.
						creditData.setBranchDesc(sourceCreditData.getBranchDesc());

                        if (sourceCreditData.getIban() != null) {
                            creditData.setIban(sourceCreditData.getIban());
                        }
					}

					if (debitData != null) {
						debitData.setBranchDesc(sourceDebitData.getBranchDesc());

                      // The debit IBAN is taken only from account or card source data, and only
                      // when it is non-null; other source types leave it unchanged.
                      if (sourceDebitData instanceof AccountPaymentDataDTO) {
                            final AccountPaymentDataDTO sourceDebitAccountData = (AccountPaymentDataDTO) sourceDebitData;
                            if (sourceDebitAccountData.getIban() != null) {
                                debitData.setIban(sourceDebitAccountData.getIban());
                            }
                        } else if (sourceDebitData instanceof CardPaymentDataDTO) {
                            final CardPaymentDataDTO sourceDebitCardData = (CardPaymentDataDTO) sourceDebitData;
                            if (sourceDebitCardData.getIban() != null) {
                                debitData.setIban(sourceDebitCardData.getIban());
                            }
                        }
                    }
					// The stored transfer type name is resolved back to the enum, and saving
					// balances are filled only for S2C and C2S.
					if (isSavingAccountOperation(TransferType.findByValue(response.getTransferUniversalDTO().getTransferType()))) {
						fillSavingAccountData(sourceDebitData, sourceCreditData, document);
					}
				}

				// Runs for every document kind, so the built A2OCC details replace the details on
				// the general, UPC and fee documents alike.
				if (NullUtils.isNotEmpty(a2OccDetails)) {
					document.setPaymentDetails(a2OccDetails);
				}
			}
		}
		return response;
    }

}
