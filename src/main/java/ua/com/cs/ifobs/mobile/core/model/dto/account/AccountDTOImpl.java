package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * isPrivate is not read from the server: it marks accounts that came from the private account list.
 */
@Root(name = "Account", strict = false)
public class AccountDTOImpl implements AccountDTO {

    @Element(name = "AccountId", required = false)
    public String accountId;

    @Element(name = "AccountNo", required = false)
    public String accountNo;

    @Element(name = "Iban", required = false)
    public String iban;

    @Element(name = "BranchId", required = false)
    public String branchId;

    @Element(name = "BranchDesc", required = false)
    public String branchDesc;

    @Element(name = "Currency", required = false)
    public String currency;

    @Element(name = "SymbolCode", required = false)
    public String symbolCode;

    @Element(name = "Available", required = false)
    public String available;

    @Element(name = "Type", required = false)
    public String type;

    @Element(name = "Access", required = false)
    public String access;

    @Element(name = "OwnerName", required = false)
    public String ownerName;

    @Element(name = "OwnerTaxId", required = false)
    public String ownerTaxId;

    @Element(name = "CorrSName", required = false)
    public String corrSName;

    @Element(name = "ContragentName", required = false)
    public String contragentName;

    @Element(name = "CountryId", required = false)
    public String countryId;

    public boolean isPrivate;

    public AccountDTOImpl() {
    }

    @Override
    public String getAccountId() {
        return accountId;
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    @Override
    public String getIban() {
        return iban;
    }

    public void setIban(String iban) {
        this.iban = iban;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    @Override
    public String getBranchDesc() {
        return branchDesc;
    }

    @Override
    public String getCurrency() {
        return currency;
    }

    @Override
    public String getSymbolCode() {
        return symbolCode;
    }

    public void setSymbolCode(String symbolCode) {
        this.symbolCode = symbolCode;
    }

    @Override
    public String getAvailable() {
        return available;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public String getAccess() {
        return access;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    @Override
    public String getOwnerTaxId() {
        return ownerTaxId;
    }

    public void setOwnerTaxId(String ownerTaxId) {
        this.ownerTaxId = ownerTaxId;
    }

    @Override
    public String getCorrSName() {
        return corrSName;
    }

    public void setCorrSName(String corrSName) {
        this.corrSName = corrSName;
    }

    @Override
    public String getContragentName() {
        return contragentName;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public boolean isPrivate() {
        return isPrivate;
    }

    @Override
    public void setIsPrivate(boolean isPrivate) {
        this.isPrivate = isPrivate;
    }
}
