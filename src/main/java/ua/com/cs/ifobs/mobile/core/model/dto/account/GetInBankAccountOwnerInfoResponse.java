/*
 * Read access to the result of an in-bank account owner lookup, including nullable Boolean flags
 * for residency, legal status and separate access. Only the auxiliary identifier and the
 * separate-access flag can be changed through it.
 */
package ua.com.cs.ifobs.mobile.core.model.dto.account;

import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;

public interface GetInBankAccountOwnerInfoResponse extends CommonResponse {

    String getAccountNo();

    String getAuxIdentify();

    String getBranchId();

    String getCountryId();

    String getCurrencyCode();

    String getIdentifyCode();

    Boolean getLegal();

    String getOwnerName();

    Boolean getResident();

    Boolean getSeparateAccess();

    void setAuxIdentify(String auxIdentify);

    void setSeparateAccess(Boolean isSeparateAccess);
}
