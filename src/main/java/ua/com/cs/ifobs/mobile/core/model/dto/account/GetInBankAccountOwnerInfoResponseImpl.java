/*
 * Simple XML maps an XML Response root onto this class, reading each value from a child of the
 * Parameters element, and the interface getters return those fields. The root is non-strict, so
 * elements without a matching field are skipped. IsResident, IsLegal and IsSeparateAccess pass
 * through BooleanConverter, so values such as Y or 1 become true.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.account;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

import ua.com.cs.ifobs.mobile.core.model.convert.BooleanConverter;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.AbstractCommonResponse;

@Root(name = "Response", strict = false)
public class GetInBankAccountOwnerInfoResponseImpl extends AbstractCommonResponse implements
        GetInBankAccountOwnerInfoResponse {

    /**
     * Elements without required = false, such as this one, must be present or deserialization
     * fails.
     */
    @Element(name = "AccountNo")
    @Path("Parameters")
    public String accountNo;

    @Element(name = "CurrencyCode")
    @Path("Parameters")
    public String currencyCode;

    @Element(name = "BranchId")
    @Path("Parameters")
    public String branchId;

    @Element(name = "OwnerName")
    @Path("Parameters")
    public String ownerName;

    /**
     * Optional: an absent IdentifyCode leaves the field null.
     */
    @Element(name = "IdentifyCode", required = false)
    @Path("Parameters")
    public String identifyCode;

    @Element(name = "IsResident")
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isResident;

    @Element(name = "CountryId")
    @Path("Parameters")
    public String countryId;

    @Element(name = "IsLegal")
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isLegal;

    @Element(name = "AuxIdentify", required = false)
    @Path("Parameters")
    public String auxIdentify;

    /**
     * An absent IsSeparateAccess leaves the field null, whereas an empty element reads as FALSE
     * through the converter.
     */
    @Element(name = "IsSeparateAccess", required = false)
    @Path("Parameters")
    @Convert(BooleanConverter.class)
    public Boolean isSeparateAccess;

    /**
     * Simple XML creates instances through this no-argument constructor before it fills the
     * annotated fields.
     */
    public GetInBankAccountOwnerInfoResponseImpl() {
    }

    @Override
    public String getAccountNo() {
        return accountNo;
    }

    @Override
    public String getAuxIdentify() {
        return auxIdentify;
    }

    @Override
    public String getBranchId() {
        return branchId;
    }

    @Override
    public String getCountryId() {
        return countryId;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public String getIdentifyCode() {
        return identifyCode;
    }

    @Override
    public Boolean getLegal() {
        return isLegal;
    }

    @Override
    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public Boolean getResident() {
        return isResident;
    }

    @Override
    public Boolean getSeparateAccess() {
        return isSeparateAccess;
    }

    @Override
    public void setAuxIdentify(String auxIdentify) {
        this.auxIdentify = auxIdentify;
    }

    @Override
    public void setSeparateAccess(Boolean isSeparateAccess) {
        this.isSeparateAccess = isSeparateAccess;
    }

    /**
     * Builds a response directly; auxIdentify and isSeparateAccess are not among the arguments and
     * stay null until their setters are called.
     */
    public GetInBankAccountOwnerInfoResponseImpl(String accountNo, String currencyCode, String branchId,
            String ownerName, String identifyCode, Boolean isResident, String countryId, Boolean isLegal) {
        super();
        this.accountNo = accountNo;
        this.currencyCode = currencyCode;
        this.branchId = branchId;
        this.ownerName = ownerName;
        this.identifyCode = identifyCode;
        this.isResident = isResident;
        this.countryId = countryId;
        this.isLegal = isLegal;
    }
}
