package ua.com.cs.ifobs.mobile.core.utils.converter;

import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.AccountPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.CardPaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.PaymentDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDataDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.TransferUniversalDocumentDTOImpl;

/**
 * Builds the documents and sides of a universal transfer (TRANSFER_UNIVERSAL) from the payment
 * data the web UI chose.
 */
public final class TransferUniversalConverter {

    private TransferUniversalConverter() {
    }

    /**
     * One transfer document with its debit and credit sides.
     */
    public static TransferUniversalDocumentDTO createDocument(PaymentDocumentDTO document) {
        TransferUniversalDocumentDTO result = new TransferUniversalDocumentDTOImpl();
        result.setDocumentNo(document.getDocumentNo());
        result.setDocumentKind(document.getDocumentKind());
        result.setAmount(document.getAmount());
        result.setCurrencyCode(document.getCurrencyCode());
        result.setPaymentDetails(document.getPaymentDetails());
        result.setOrderDate(document.getOrderDate());
        result.setTransactionDate(document.getTransactionDate());
        result.setDebit(createPaymentData(document.getDebit()));
        result.setCredit(createPaymentData(document.getCredit()));
        return result;
    }

    /**
     * A side built by the kind of the payment data; null stays null.
     */
    public static TransferUniversalDataDTO createPaymentData(PaymentDataDTO data) {
        if (data instanceof AccountPaymentDataDTO) {
            return createAccountPaymentData((AccountPaymentDataDTO) data);
        }
        if (data instanceof CardPaymentDataDTO) {
            return createCardPaymentData((CardPaymentDataDTO) data);
        }
        if (data instanceof DepositPaymentDataDTO) {
            return createDepositPaymentData((DepositPaymentDataDTO) data);
        }
        if (data == null) {
            return null;
        }
        TransferUniversalDataDTO result = new TransferUniversalDataDTOImpl();
        fillCommon(result, data);
        return result;
    }

    public static TransferUniversalDataDTO createAccountPaymentData(AccountPaymentDataDTO data) {
        TransferUniversalDataDTO result = new TransferUniversalDataDTOImpl();
        fillCommon(result, data);
        return result;
    }

    public static TransferUniversalDataDTO createCardPaymentData(CardPaymentDataDTO data) {
        TransferUniversalDataDTO result = new TransferUniversalDataDTOImpl();
        fillCommon(result, data);
        result.setCardId(data.getCardId());
        result.setCardNo(data.getCardNo());
        result.setCardAccount(data.getCardAccount());
        result.setEndDate(data.getEndDate());
        return result;
    }

    public static TransferUniversalDataDTO createDepositPaymentData(DepositPaymentDataDTO data) {
        TransferUniversalDataDTO result = new TransferUniversalDataDTOImpl();
        fillCommon(result, data);
        result.setDealId(data.getDealId());
        result.setAgreementNo(data.getAgreementNo());
        return result;
    }

    private static void fillCommon(TransferUniversalDataDTO result, PaymentDataDTO data) {
        result.setAccountId(data.getAccountId());
        result.setAccountNo(data.getAccountNo());
        result.setIban(data.getIban());
        result.setOwnerName(data.getOwnerName());
        result.setBeneficiaryName(data.getOwnerName());
        result.setOwnerIdentifyCode(data.getOwnerTaxId());
        result.setTaxId(data.getOwnerTaxId());
        result.setBranchId(data.getBranchId());
        result.setBranchDesc(data.getBranchDesc());
        result.setCurrencyId(data.getCurrencyId());
        result.setCurrencyCode(data.getCurrencySymbolCode());
    }
}
