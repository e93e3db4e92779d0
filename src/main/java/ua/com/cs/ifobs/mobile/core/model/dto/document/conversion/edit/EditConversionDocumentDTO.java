package ua.com.cs.ifobs.mobile.core.model.dto.document.conversion.edit;

import java.math.BigDecimal;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.common.DocumentDTO;

/**
 * A conversion order as it is created or edited.
 */
public interface EditConversionDocumentDTO extends CommonDTO {

    String getDocumentId();

    void setDocumentId(String documentId);

    String getDocumentNo();

    void setDocumentNo(String documentNo);

    String getDocumentType();

    void setDocumentType(String documentType);

    String getVersion();

    void setVersion(String version);

    String getDate();

    void setDate(String date);

    String getEndDate();

    void setEndDate(String endDate);

    String getPurpose();

    void setPurpose(String purpose);

    String getPaymentComment();

    void setPaymentComment(String paymentComment);

    BigDecimal getRateFixed();

    void setRateFixed(BigDecimal rateFixed);

    BigDecimal getMaxMinRate();

    void setMaxMinRate(BigDecimal maxMinRate);

    BigDecimal getSellAmount();

    void setSellAmount(BigDecimal sellAmount);

    String getSellCurencyId();

    void setSellCurencyId(String sellCurencyId);

    String getSellAccountId();

    void setSellAccountId(String sellAccountId);

    String getSellBankAccountNo();

    void setSellBankAccountNo(String sellBankAccountNo);

    BigDecimal getBuyAmount();

    void setBuyAmount(BigDecimal buyAmount);

    String getBuyCurencyId();

    void setBuyCurencyId(String buyCurencyId);

    String getBuyAcountId();

    void setBuyAcountId(String buyAcountId);

    String getFxOrderNo();

    void setFxOrderNo(String fxOrderNo);

    String getValueDate();

    void setValueDate(String valueDate);

    String getBuyType();

    void setBuyType(String buyType);

    String getAddress();

    void setAddress(String address);

    String getCompanySName();

    void setCompanySName(String companySName);

    String getContactInfo();

    void setContactInfo(String contactInfo);

    BigDecimal getFeeAmount();

    void setFeeAmount(BigDecimal feeAmount);

    String getFeeAccountId();

    void setFeeAccountId(String feeAccountId);

    BigDecimal getFeePercent();

    void setFeePercent(BigDecimal feePercent);

    String getFeeCurrencyId();

    void setFeeCurrencyId(String feeCurrencyId);

    String getFeeBankAccountNo();

    void setFeeBankAccountNo(String feeBankAccountNo);

    String getFeeBankIban();

    void setFeeBankIban(String feeBankIban);

    List<DocumentDTO> getReasonDocumentDTOList();

    void setReasonDocumentDTOList(List<DocumentDTO> reasonDocumentDTOList);
}
