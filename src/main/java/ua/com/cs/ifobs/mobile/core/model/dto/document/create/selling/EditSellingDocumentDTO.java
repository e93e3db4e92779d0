package ua.com.cs.ifobs.mobile.core.model.dto.document.create.selling;

import java.math.BigDecimal;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;

/**
 * A currency selling order as it is created or edited.
 */
public interface EditSellingDocumentDTO extends CommonDTO {

    String getDocumentId();

    void setDocumentId(String documentId);

    String getDocumentNo();

    void setDocumentNo(String documentNo);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getVersion();

    void setVersion(String version);

    BigDecimal getAmount();

    void setAmount(BigDecimal amount);

    String getCurrencyId();

    void setCurrencyId(String currencyId);

    BigDecimal getRate();

    void setRate(BigDecimal rate);

    BigDecimal getMinRate();

    void setMinRate(BigDecimal minRate);

    String getDate();

    void setDate(String date);

    String getEndDate();

    void setEndDate(String endDate);

    String getPayerAccountId();

    void setPayerAccountId(String payerAccountId);

    String getCorrespondentCorrAccountNo();

    void setCorrespondentCorrAccountNo(String correspondentCorrAccountNo);

    String getCorrespondentCorrIdentifyCode();

    void setCorrespondentCorrIdentifyCode(String correspondentCorrIdentifyCode);

    String getCorrespondentContragentName();

    void setCorrespondentContragentName(String correspondentContragentName);

    String getCorrespondentBankId();

    void setCorrespondentBankId(String correspondentBankId);

    String getCommentNote();

    void setCommentNote(String commentNote);

    String getCommentPaymentComment();

    void setCommentPaymentComment(String commentPaymentComment);

    String getFeeAccountId();

    void setFeeAccountId(String feeAccountId);

    BigDecimal getFeeRate();

    void setFeeRate(BigDecimal feeRate);

    String getFeeCurrencyId();

    void setFeeCurrencyId(String feeCurrencyId);

    String getFeeType();

    void setFeeType(String feeType);

    String getFeeBankAccountNo();

    void setFeeBankAccountNo(String feeBankAccountNo);

    BigDecimal getFeeAmount();

    void setFeeAmount(BigDecimal feeAmount);

    BigDecimal getFeeMaxAmount();

    void setFeeMaxAmount(BigDecimal feeMaxAmount);

    List<ContractDTO> getContractList();

    void setContractList(List<ContractDTO> contractList);
}
