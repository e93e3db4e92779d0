package ua.com.cs.ifobs.mobile.core.model.dto.document.create.purchase;

import java.math.BigDecimal;
import java.util.List;

import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.contract.ContractDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.comment.CommentDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.create.common.fee.FeeDTOImpl;

/**
 * A currency purchase order as it is created or edited.
 */
public interface EditPurchaseDocumentDTO extends CommonDTO {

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

    BigDecimal getMaxRate();

    void setMaxRate(BigDecimal maxRate);

    String getDate();

    void setDate(String date);

    String getEndDate();

    void setEndDate(String endDate);

    Boolean getIsUahAmount();

    void setIsUahAmount(Boolean isUahAmount);

    String getPayerAccountId();

    void setPayerAccountId(String payerAccountId);

    String getPayerBranchId();

    void setPayerBranchId(String payerBranchId);

    String getPayerOwnerIdentifyCode();

    void setPayerOwnerIdentifyCode(String payerOwnerIdentifyCode);

    String getFxAmortyseType();

    void setFxAmortyseType(String fxAmortyseType);

    String getCorrAccountId();

    void setCorrAccountId(String corrAccountId);

    String getFxOrderNo();

    void setFxOrderNo(String fxOrderNo);

    String getValueDate();

    void setValueDate(String valueDate);

    CommentDTOImpl getComment();

    void setComment(CommentDTOImpl comment);

    FeeDTOImpl getFee();

    void setFee(FeeDTOImpl fee);

    List<ContractDTO> getContractList();

    void setContractList(List<ContractDTO> contractList);

    String getPfAccountNo();

    void setPfAccountNo(String pfAccountNo);

    String getPfBankId();

    void setPfBankId(String pfBankId);

    String getPfContragentName();

    void setPfContragentName(String pfContragentName);

    String getPfIdentifyCode();

    void setPfIdentifyCode(String pfIdentifyCode);

    String getPfRegNo();

    void setPfRegNo(String pfRegNo);
}
