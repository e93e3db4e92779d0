/*
 * Implements the catalog part of the service layer by forwarding each request through the
 * repository inherited from ComponentBase. Each call names the backend operation with a
 * ServiceMethod constant and the concrete class to build the response as. List lookups then
 * replace a missing list with an empty ArrayList, either inline or through ensureListNotNull, so
 * callers can iterate without a null check. The country lookup also sorts its entries by name, and
 * delete operations return the repository result untouched. The class keeps no state of its own,
 * so each call depends only on its arguments and the inherited repository.
 */
package a.a.a.a.a.e.t.factories;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

import app.api.ServiceMethod;
import app.service.CatalogService;
import app.di.providers2.ComponentBase;
import ua.com.cs.ifobs.mobile.core.model.dto.CommonDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.EditCatalogCorrespondentSwiftRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.EditCatalogCorrespondentSwiftResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.EditCatalogCorrespondentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.EditCatalogCorrespondentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.CountryDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.CheckIbanInDirectoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.CheckIbanInDirectoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.GetBankByBankidForIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.GetBankByBankidForIbanResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete.DeleteDetailsOfPaymentSwiftCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete.DeleteDetailsOfPaymentSwiftCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.edit.EditDetailsOfPaymentSwiftCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.edit.EditDetailsOfPaymentSwiftCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.delete.DeleteDetailsOfPaymentNationalCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.delete.DeleteDetailsOfPaymentNationalCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.edit.EditDetailsOfPaymentNationalCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.edit.EditDetailsOfPaymentNationalCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.EditCatalogAuthorizedPersonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.EditCatalogAuthorizedPersonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.list.CatalogAuthorizedPersonListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.list.CatalogAuthorizedPersonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponseImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete.DeleteCurrencyBuyPurposeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete.DeleteCurrencyBuyPurposeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.edit.EditCurrencyBuyPurposeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.edit.EditCurrencyBuyPurposeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list.CatalogCurrencyBuyPurposeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list.CatalogCurrencyBuyPurposeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;

/**
 * Declares no fields, and every method that sends a request reads the inherited repository field.
 * That field must be assigned before the first such call, or the call fails with a
 * NullPointerException.
 */
public class CatalogServiceImpl extends ComponentBase
        implements CatalogService
{
    @Override
    public AccountListResponse accountList(AccountListRequest accountListRequest, User user)
    {
        // Every call throws UnsupportedOperationException before any request is built, so account
        // lists cannot be fetched through this class.
        throw new UnsupportedOperationException();
    }

    @Override
    public CatalogRcBankListResponse rcBankList(CatalogRcBankListRequest catalogRcBankListRequest, User user)
    {
        // Holding the result as a raw CommonListResponse lets it be passed to ensureListNotNull
        // without spelling out its type arguments.
        CommonListResponse rcBankListResponse = this.repository.send(user, ServiceMethod.RC_BANK_LIST, catalogRcBankListRequest, CatalogRcBankListResponseImpl.class);
        // The returned reference is the same object that was passed in, so ignoring it loses
        // nothing. A null response passes through, and this method then returns null.
        ensureListNotNull(rcBankListResponse);


        // The cast back to the declared interface type throws ClassCastException if the object
        // built by send does not also implement CatalogRcBankListResponse.
        return (CatalogRcBankListResponse) rcBankListResponse;
    }

    @Override
    public CatalogCurrencyBuyPurposeListResponse currencyBuyPurposeList(CatalogCurrencyBuyPurposeListRequest catalogCurrencyBuyPurposeListRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public EditCatalogCorrespondentSwiftResponse editCorrespondentSwift(EditCatalogCorrespondentSwiftRequest editCatalogCorrespondentSwiftRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    /**
     * Normalises a list response in place: when result is non-null and its list is null, a new
     * empty ArrayList is set; otherwise nothing changes. It returns the reference it was given, so
     * a response holding three entries comes back unchanged and a null result comes back as null.
     * The type parameters only tie R to its element type M for the compiler; nothing is checked at
     * run time.
     */
    public final <M extends CommonDTO, R extends CommonListResponse<M>> R ensureListNotNull(R result)
    {
        // Testing result first keeps a null response from throwing here. The list is only filled
        // when absent and is never cleared.
        if ((result != null) && (result.getList() == null)) {
            result.setList(new ArrayList());
        }
        return result;
    }

    @Override
    public CatalogCurrencyOperationListResponse currencyOperationList(CatalogCurrencyOperationListRequest catalogCurrencyOperationListRequest, User user)
    {
        // This is the same send-then-normalise sequence as ensureListNotNull, written inline.
        // CURRENCY_OPERATION_LIST selects the operation, and
        // CatalogCurrencyOperationListResponseImpl is the class the response is built as.
        CatalogCurrencyOperationListResponse currencyOperationListResponse = this.repository.send(user, ServiceMethod.CURRENCY_OPERATION_LIST, catalogCurrencyOperationListRequest, CatalogCurrencyOperationListResponseImpl.class);
        if ((currencyOperationListResponse != null) && (currencyOperationListResponse.getList() == null)) {
            currencyOperationListResponse.setList(new ArrayList());
        }
        return currencyOperationListResponse;
    }

    @Override
    public CatalogSwiftListResponse swiftList(CatalogSwiftListRequest catalogSwiftListRequest, User user)
    {
        // Uses SWIFT_CORRESPONDENT_LIST, whereas swiftBankList below uses SWIFT_BANK_LIST. Apart
        // from the request and response classes, that constant is all that separates the two SWIFT
        // lookups.
        CatalogSwiftListResponse swiftListResponse = this.repository.send(user, ServiceMethod.SWIFT_CORRESPONDENT_LIST, catalogSwiftListRequest, CatalogSwiftListResponseImpl.class);
        if ((swiftListResponse != null) && (swiftListResponse.getList() == null)) {
            swiftListResponse.setList(new ArrayList());
        }
        return swiftListResponse;
    }

    @Override
    public CatalogSwiftBankListResponse swiftBankList(CatalogSwiftBankListRequest catalogSwiftBankListRequest, User user)
    {
        CatalogSwiftBankListResponse swiftBankListResponse = this.repository.send(user, ServiceMethod.SWIFT_BANK_LIST, catalogSwiftBankListRequest, CatalogSwiftBankListResponseImpl.class);
        if ((swiftBankListResponse != null) && (swiftBankListResponse.getList() == null)) {
            swiftBankListResponse.setList(new ArrayList());
        }
        return swiftBankListResponse;
    }

    @Override
    public EditCurrencyBuyPurposeResponse editCurrencyBuyPurpose(EditCurrencyBuyPurposeRequest editCurrencyBuyPurposeRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public CatalogDetailsOfPaymentNationalCurrencyListResponse nationalPaymentDetailsList(CatalogDetailsOfPaymentNationalCurrencyListRequest catalogDetailsOfPaymentNationalCurrencyListRequest, User user)
    {
        // National details use DETAILS_OF_PAYMENT_LIST and foreignPaymentDetailsList uses
        // FX_DETAILS_OF_PAYMENT_LIST. Otherwise the two methods follow identical steps.
        CatalogDetailsOfPaymentNationalCurrencyListResponse detailsOfPaymentNationalCurrencyListResponse =
                this.repository.send(user, ServiceMethod.DETAILS_OF_PAYMENT_LIST, catalogDetailsOfPaymentNationalCurrencyListRequest, CatalogDetailsOfPaymentNationalCurrencyListResponseImpl.class);
        if ((detailsOfPaymentNationalCurrencyListResponse != null) && (detailsOfPaymentNationalCurrencyListResponse.getList() == null)) {
            detailsOfPaymentNationalCurrencyListResponse.setList(new ArrayList());
        }
        return detailsOfPaymentNationalCurrencyListResponse;
    }

    @Override
    public DeleteCatalogAuthorizedPersonResponse deleteAuthorizedPerson(DeleteCatalogAuthorizedPersonRequest deleteCatalogAuthorizedPersonRequest, User user)
    {
        // Delete calls pass the response interface class itself to send rather than an Impl class.
        // They return the result with no post-processing, so a null from send reaches the caller
        // as null.
        return this.repository.send(user, ServiceMethod.DELETE_AUTHORIZED_PERSON, deleteCatalogAuthorizedPersonRequest, DeleteCatalogAuthorizedPersonResponse.class);
    }

    @Override
    public CatalogContractPurposeListResponse contractPurposeList(CatalogContractPurposeListRequest catalogContractPurposeListRequest, User user)
    {
        // Follows the same raw-type pattern as rcBankList: CONTRACT_PURPOSE is the operation, and
        // ensureListNotNull fills an absent list before the cast back to
        // CatalogContractPurposeListResponse.
        CommonListResponse contractPurposeListResponse = this.repository.send(user, ServiceMethod.CONTRACT_PURPOSE, catalogContractPurposeListRequest, CatalogContractPurposeListResponseImpl.class);

        ensureListNotNull(contractPurposeListResponse);

        return (CatalogContractPurposeListResponse) contractPurposeListResponse;
    }

    @Override
    public CatalogCurrencyListResponse currencyList(CatalogCurrencyListRequest catalogCurrencyListRequest, User user)
    {
        // This is the CURRENCY_LIST lookup: a null list becomes an empty ArrayList, and anything
        // else is returned as received.
        CatalogCurrencyListResponse currencyListResponse = this.repository.send(user, ServiceMethod.CURRENCY_LIST, catalogCurrencyListRequest, CatalogCurrencyListResponseImpl.class);
        if ((currencyListResponse != null) && (currencyListResponse.getList() == null)) {
            currencyListResponse.setList(new ArrayList());
        }
        return currencyListResponse;
    }

    @Override
    public EditDetailsOfPaymentNationalCurrencyResponse editNationalPaymentDetails(EditDetailsOfPaymentNationalCurrencyRequest editDetailsOfPaymentNationalCurrencyRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeleteCatalogCorrespondentSwiftResponse deleteCorrespondentSwift(DeleteCatalogCorrespondentSwiftRequest deleteCatalogCorrespondentSwiftRequest, User user)
    {
        // Mirrors deleteCorrespondent but with DELETE_SWIFT_CORRESPONDENT. Besides the request and
        // response types, this constant is the only difference between the two.
        return this.repository.send(user, ServiceMethod.DELETE_SWIFT_CORRESPONDENT, deleteCatalogCorrespondentSwiftRequest, DeleteCatalogCorrespondentSwiftResponse.class);
    }

    @Override
    public CatalogAuthorizedPersonListResponse authorizedPersonList(CatalogAuthorizedPersonListRequest catalogAuthorizedPersonListRequest, User user)
    {
        // Throws UnsupportedOperationException on every call, even though deleteAuthorizedPerson
        // above does send a request.
        throw new UnsupportedOperationException();
    }

    @Override
    public CatalogCommodityGroupListResponse commodityGroupList(CatalogCommodityGroupListRequest catalogCommodityGroupListRequest, User user)
    {
        CommonListResponse commodityGroupListResponse = this.repository.send(user, ServiceMethod.COMMODITY_GROUP_LIST, catalogCommodityGroupListRequest, CatalogCommodityGroupListResponseImpl.class);

        ensureListNotNull(commodityGroupListResponse);


        return (CatalogCommodityGroupListResponse) commodityGroupListResponse;
    }

    @Override
    public DeleteDetailsOfPaymentNationalCurrencyResponse deleteNationalPaymentDetails(DeleteDetailsOfPaymentNationalCurrencyRequest deleteDetailsOfPaymentNationalCurrencyRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public CatalogDetailsOfPaymentForeignCurrencyListResponse foreignPaymentDetailsList(CatalogDetailsOfPaymentForeignCurrencyListRequest catalogDetailsOfPaymentForeignCurrencyListRequest, User user)
    {
        CatalogDetailsOfPaymentForeignCurrencyListResponse detailsOfPaymentForeignCurrencyListResponse =
                this.repository.send(user, ServiceMethod.FX_DETAILS_OF_PAYMENT_LIST, catalogDetailsOfPaymentForeignCurrencyListRequest, CatalogDetailsOfPaymentForeignCurrencyListResponseImpl.class);
        if ((detailsOfPaymentForeignCurrencyListResponse != null) && (detailsOfPaymentForeignCurrencyListResponse.getList() == null)) {
            detailsOfPaymentForeignCurrencyListResponse.setList(new ArrayList());
        }
        return detailsOfPaymentForeignCurrencyListResponse;
    }

    @Override
    public EditCatalogAuthorizedPersonResponse editAuthorizedPerson(EditCatalogAuthorizedPersonRequest editCatalogAuthorizedPersonRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeleteDetailsOfPaymentSwiftCurrencyResponse deleteSwiftPaymentDetails(DeleteDetailsOfPaymentSwiftCurrencyRequest deleteDetailsOfPaymentSwiftCurrencyRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeleteCatalogCorrespondentResponse deleteCorrespondent(DeleteCatalogCorrespondentRequest deleteCatalogCorrespondentRequest, User user)
    {
        // Sends DELETE_CORRESPONDENT and returns the response exactly as send gives it.
        return this.repository.send(user, ServiceMethod.DELETE_CORRESPONDENT, deleteCatalogCorrespondentRequest, DeleteCatalogCorrespondentResponse.class);
    }

    @Override
    public CatalogEconomicActivityListResponse economicActivityList(CatalogEconomicActivityListRequest catalogEconomicActivityListRequest, User user)
    {
        // The economic activity list is fetched with the BUSINESS_TYPE_LIST constant. The method
        // name and the constant differ, so search for both when tracing this lookup.
        CatalogEconomicActivityListResponse economicActivityListResponse = this.repository.send(user,
                ServiceMethod.BUSINESS_TYPE_LIST, catalogEconomicActivityListRequest, CatalogEconomicActivityListResponseImpl.class);
        if ((economicActivityListResponse != null) && (economicActivityListResponse.getList() == null)) {
            economicActivityListResponse.setList(new ArrayList());
        }
        return economicActivityListResponse;
    }

    @Override
    public CatalogCountryListResponse countryList(CatalogCountryListRequest catalogCountryListRequest, User user)
    {
        // Fetches with COUNTRIES_LIST. This is the only method here that reorders the entries
        // after fetching them, and the caller receives the same object with its list sorted in
        // place.
        CatalogCountryListResponse countryListResponse = this.repository.send(user, ServiceMethod.COUNTRIES_LIST, catalogCountryListRequest, CatalogCountryListResponseImpl.class);
        // An empty list is put in place first so the sort below always has a list to work on;
        // sorting an empty list changes nothing.
        if (countryListResponse.getList() == null) {
            countryListResponse.setList(new ArrayList());
        }
        // Sort countries by name with Ukrainian collation, primary strength only
        Collections.sort(countryListResponse.getList(), new Comparator()
        {
            @Override
            public int compare(Object first, Object second)
            {
                // The comparator is raw, so entries arrive as Object and are cast. Every element
                // of the list must be a CountryDTO, or the sort throws ClassCastException.
                CountryDTO firstCountry = (CountryDTO) first;
                CountryDTO secondCountry = (CountryDTO) second;
                // A Collator for uk_UA orders names by that locale's rules rather than by raw char
                // values. For example, the uppercase and lowercase forms of a letter sort together
                // instead of all capitals coming first.
                Collator collator = Collator.getInstance(new Locale("uk", "UA"));
                // PRIMARY strength ignores accent and case differences, so two names that differ
                // only in letter case compare as 0. Collections.sort is stable, so such names keep
                // the order in which they arrived from the repository.
                collator.setStrength(Collator.PRIMARY);
                return collator.compare(firstCountry.getName(), secondCountry.getName());
            }
        });
        // The list was reordered in place, so the returned object is the one the repository
        // produced.
        return countryListResponse;
    }

    @Override
    public CatalogFoundationListResponse foundationList(CatalogFoundationListRequest catalogFoundationListRequest, User user)
    {
        // Sends FOUNDATIONS_LIST and applies the same raw-type normalisation as
        // contractPurposeList.
        CommonListResponse foundationListResponse = this.repository.send(user, ServiceMethod.FOUNDATIONS_LIST, catalogFoundationListRequest, CatalogFoundationListResponseImpl.class);

        ensureListNotNull(foundationListResponse);

        return (CatalogFoundationListResponse) foundationListResponse;
    }

    @Override
    public EditDetailsOfPaymentSwiftCurrencyResponse editSwiftPaymentDetails(EditDetailsOfPaymentSwiftCurrencyRequest editDetailsOfPaymentSwiftCurrencyRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public EditCatalogCorrespondentResponse editCorrespondent(EditCatalogCorrespondentRequest editCatalogCorrespondentRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public CatalogCorrespondentListResponse correspondentList(CatalogCorrespondentListRequest catalogCorrespondentListRequest, User user)
    {
        // Sends CORRESPONDENT_LIST; an absent list becomes an empty one, and a null response is
        // returned as null.
        CatalogCorrespondentListResponse correspondentListResponse = this.repository.send(user, ServiceMethod.CORRESPONDENT_LIST, catalogCorrespondentListRequest, CatalogCorrespondentListResponseImpl.class);
        if ((correspondentListResponse != null) && (correspondentListResponse.getList() == null)) {
            correspondentListResponse.setList(new ArrayList());
        }
        return correspondentListResponse;
    }

    @Override
    public DeleteCurrencyBuyPurposeResponse deleteCurrencyBuyPurpose(DeleteCurrencyBuyPurposeRequest deleteCurrencyBuyPurposeRequest, User user)
    {
        throw new UnsupportedOperationException();
    }

    @Override
    public GetBankByBankidForIbanResponse getBankByBankidForIban(GetBankByBankidForIbanRequest getBankByBankidForIbanRequest, User user) {
        return null;
    }

    @Override
    public CheckIbanInDirectoryResponse checkIbanInDirectory(CheckIbanInDirectoryRequest checkIbanInDirectoryRequest, User user) {
        return null;
    }
}
