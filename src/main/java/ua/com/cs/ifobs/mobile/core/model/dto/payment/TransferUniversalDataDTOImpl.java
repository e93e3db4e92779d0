package ua.com.cs.ifobs.mobile.core.model.dto.payment;

import java.math.BigDecimal;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;

/**
 * One side (Debit or Credit) of a universal transfer document.
 */
@Root(name = "Data", strict = false)
public class TransferUniversalDataDTOImpl implements TransferUniversalDataDTO {

    @Element(name = "AccountId", required = false)
    public String accountId;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "AgreementNo", required = false)
    public String agreementNo;

    @Element(name = "AuxIdentify", required = false)
    public String auxIdentify;

    @Element(name = "BeneficiaryName", required = false)
    public String beneficiaryName;

    @Element(name = "Bic", required = false)
    public String bic;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "Budget", required = false)
    @Convert(BooleanConverter.class)
    public Boolean budget;

    @Element(name = "CardAccount", required = false)
    public String cardAccount;

    @Element(name = "CardCvv", required = false)
    public String cardCvv;

    @Element(name = "CardEndDate", required = false)
    public String cardEndDate;

    @Element(name = "CardId", required = false)
    public String cardId;

    @Element(name = "CardName", required = false)
    public String cardName;

    @Element(name = "CardNo", required = false)
    public String cardNo;

    @Element(name = "CertificateNumber", required = false)
    public String certificateNumber;

    @Element(name = "ContragentName", required = false)
    public String contragentName;

    @Element(name = "CountryId", required = false)
    public String countryId;

    @Element(name = "CurrencyCode", required = false)
    public String currencyCode;

    @Element(name = "CurrencyId", required = false)
    public String currencyId;

    @Element(name = "DealId", required = false)
    public String dealId;

    @Element(name = "DealName", required = false)
    public String dealName;

    @Element(name = "EmbossedName", required = false)
    public String embossedName;

    @Element(name = "EndDate", required = false)
    public String endDate;

    @Element(name = "ExternalCard", required = false)
    public boolean externalCard;

    @Element(name = "FiscalAccountNo", required = false)
    public String fiscalAccountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "Ledger", required = false)
    public BigDecimal ledger;

    @Element(name = "OwnerIdentifyCode", required = false)
    public String ownerIdentifyCode;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "PhotoPaymentId", required = false)
    public String photoPaymentId;

    @Element(name = "PhotoPaymentModified", required = false)
    @Convert(BooleanConverter.class)
    public Boolean photoPaymentModified;

    @Element(name = "Resident", required = false)
    @Convert(BooleanConverter.class)
    public Boolean resident;

    @Element(name = "SavingAccountNo", required = false)
    public String savingAccountNo;

    @Element(name = "SavingBalanceAvailable", required = false)
    public BigDecimal savingBalanceAvailable;

    @Element(name = "SavingBalanceLedger", required = false)
    public BigDecimal savingBalanceLedger;

    @Element(name = "Sign", required = false)
    public String sign;

    @Element(name = "TaxId", required = false)
    public String taxId;

    @Element(name = "TreasuryAccountNo", required = false)
    public String treasuryAccountNo;

    @Element(name = "TreasuryCode", required = false)
    public String treasuryCode;

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public String getAgreementNo() {
        return agreementNo;
    }

    @Override
    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    @Override
    public String getAuxIdentify() {
        return auxIdentify;
    }

    @Override
    public void setAuxIdentify(String auxIdentify) {
        this.auxIdentify = auxIdentify;
    }

    @Override
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    @Override
    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    @Override
    public String getBic() {
        return bic;
    }

    @Override
    public void setBic(String bic) {
        this.bic = bic;
    }

    @Override
    public String getBranchDesc() {
        return branchDesc;
    }

    @Override
    public void setBranchDesc(String branchDesc) {
        this.branchDesc = branchDesc;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public Boolean getBudget() {
        return budget;
    }

    @Override
    public void setBudget(Boolean budget) {
        this.budget = budget;
    }

    @Override
    public String getCardAccount() {
        return cardAccount;
    }

    @Override
    public void setCardAccount(String cardAccount) {
        this.cardAccount = cardAccount;
    }

    @Override
    public String getCardCvv() {
        return cardCvv;
    }

    @Override
    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    @Override
    public String getCardEndDate() {
        return cardEndDate;
    }

    @Override
    public void setCardEndDate(String cardEndDate) {
        this.cardEndDate = cardEndDate;
    }

    @Override
    public String getCardId() {
        return cardId;
    }

    @Override
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    @Override
    public String getCardName() {
        return cardName;
    }

    @Override
    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    @Override
    public String getCardNo() {
        return cardNo;
    }

    @Override
    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    @Override
    public String getCertificateNumber() {
        return certificateNumber;
    }

    @Override
    public void setCertificateNumber(String certificateNumber) {
        this.certificateNumber = certificateNumber;
    }

    @Override
    public String getContragentName() {
        return contragentName;
    }

    @Override
    public void setContragentName(String contragentName) {
        this.contragentName = contragentName;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String getCurrencyId() {
        return currencyId;
    }

    @Override
    public void setCurrencyId(String currencyId) {
        this.currencyId = currencyId;
    }

    @Override
    public String getDealId() {
        return dealId;
    }

    @Override
    public void setDealId(String dealId) {
        this.dealId = dealId;
    }

    @Override
    public String getDealName() {
        return dealName;
    }

    @Override
    public void setDealName(String dealName) {
        this.dealName = dealName;
    }

    @Override
    public String getEmbossedName() {
        return embossedName;
    }

    @Override
    public void setEmbossedName(String embossedName) {
        this.embossedName = embossedName;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    @Override
    public boolean isExternalCard() {
        return externalCard;
    }

    @Override
    public void setExternalCard(boolean externalCard) {
        this.externalCard = externalCard;
    }

    @Override
    public String getFiscalAccountNo() {
        return fiscalAccountNo;
    }

    @Override
    public void setFiscalAccountNo(String fiscalAccountNo) {
        this.fiscalAccountNo = fiscalAccountNo;
    }

    @Override
    public String getIban() {
        return iban;
    }

    @Override
    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public BigDecimal getLedger() {
        return ledger;
    }

    @Override
    public void setLedger(BigDecimal ledger) {
        this.ledger = ledger;
    }

    @Override
    public String getOwnerIdentifyCode() {
        return ownerIdentifyCode;
    }

    @Override
    public void setOwnerIdentifyCode(String ownerIdentifyCode) {
        this.ownerIdentifyCode = ownerIdentifyCode;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String getPhotoPaymentId() {
        return photoPaymentId;
    }

    @Override
    public void setPhotoPaymentId(String photoPaymentId) {
        this.photoPaymentId = photoPaymentId;
    }

    @Override
    public Boolean getPhotoPaymentModified() {
        return photoPaymentModified;
    }

    @Override
    public void setPhotoPaymentModified(Boolean photoPaymentModified) {
        this.photoPaymentModified = photoPaymentModified;
    }

    @Override
    public Boolean getResident() {
        return resident;
    }

    @Override
    public void setResident(Boolean resident) {
        this.resident = resident;
    }

    @Override
    public String getSavingAccountNo() {
        return savingAccountNo;
    }

    @Override
    public void setSavingAccountNo(String savingAccountNo) {
        this.savingAccountNo = savingAccountNo;
    }

    @Override
    public BigDecimal getSavingBalanceAvailable() {
        return savingBalanceAvailable;
    }

    @Override
    public void setSavingAccountBalanceAvailable(BigDecimal savingBalanceAvailable) {
        this.savingBalanceAvailable = savingBalanceAvailable;
    }

    @Override
    public BigDecimal getSavingBalanceLedger() {
        return savingBalanceLedger;
    }

    @Override
    public void setSavingAccountBalanceLedger(BigDecimal savingBalanceLedger) {
        this.savingBalanceLedger = savingBalanceLedger;
    }

    @Override
    public String getSign() {
        return sign;
    }

    @Override
    public void setSign(String sign) {
        this.sign = sign;
    }

    @Override
    public String getTaxId() {
        return taxId;
    }

    @Override
    public void setTaxId(String taxId) {
        this.taxId = taxId;
    }

    @Override
    public String getTreasuryAccountNo() {
        return treasuryAccountNo;
    }

    @Override
    public void setTreasuryAccountNo(String treasuryAccountNo) {
        this.treasuryAccountNo = treasuryAccountNo;
    }

    @Override
    public String getTreasuryCode() {
        return treasuryCode;
    }

    @Override
    public void setTreasuryCode(String treasuryCode) {
        this.treasuryCode = treasuryCode;
    }
}
