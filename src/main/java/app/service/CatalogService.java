package app.service;

import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.activity.CatalogEconomicActivityListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.DeleteCatalogCorrespondentSwiftResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.EditCatalogCorrespondentSwiftRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.edit.EditCatalogCorrespondentSwiftResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.bank.swift.list.CatalogSwiftBankListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.commodity.CatalogCommodityGroupListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.DeleteCatalogCorrespondentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.EditCatalogCorrespondentRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.edit.EditCatalogCorrespondentResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.correspondent.list.CatalogCorrespondentListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.country.list.CatalogCountryListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.currency.list.CatalogCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.foundation.CatalogFoundationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.CheckIbanInDirectoryRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.CheckIbanInDirectoryResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.GetBankByBankidForIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.iban.GetBankByBankidForIbanResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.operation.list.CatalogCurrencyOperationListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete.DeleteDetailsOfPaymentSwiftCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.delete.DeleteDetailsOfPaymentSwiftCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.edit.EditDetailsOfPaymentSwiftCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.edit.EditDetailsOfPaymentSwiftCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.foreign.list.CatalogDetailsOfPaymentForeignCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.delete.DeleteDetailsOfPaymentNationalCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.delete.DeleteDetailsOfPaymentNationalCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.edit.EditDetailsOfPaymentNationalCurrencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.edit.EditDetailsOfPaymentNationalCurrencyResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.payment.national.list.CatalogDetailsOfPaymentNationalCurrencyListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.DeleteCatalogAuthorizedPersonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.EditCatalogAuthorizedPersonRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.edit.EditCatalogAuthorizedPersonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.list.CatalogAuthorizedPersonListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.person.list.CatalogAuthorizedPersonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.purpose.CatalogContractPurposeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.rcbank.CatalogRcBankListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.swift.list.CatalogSwiftListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete.DeleteCurrencyBuyPurposeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.delete.DeleteCurrencyBuyPurposeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.edit.EditCurrencyBuyPurposeRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.edit.EditCurrencyBuyPurposeResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list.CatalogCurrencyBuyPurposeListRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.catalog.target.list.CatalogCurrencyBuyPurposeListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

/**
 * Catalogs service for requesting data from these catalogs: Account, RcBank,
 * CurrencyBuyPurpose, CatalogCurrencyOperation, SwiftList, SwiftBankList,
 * EconomicActivity, Country, Foundation, CorrespondentList, CorrespondentSwift,
 * ContractPurpose, CurrencyList, CommodityGroup, CheckIban, Iban
 * DetailsOfPaymentForeignCurrency, DetailsOfPaymentNationalCurrency,
 * AuthorizedPersonList
 */
public interface CatalogService {
	/**
	 * Returning a list of accounts
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	AccountListResponse accountList(AccountListRequest request, User user);

	/**
	 * Returning a list of banks from the RcBank catalog
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogRcBankListResponse rcBankList(CatalogRcBankListRequest request, User user);

	/**
	 * Returns the list of currency buy purposes
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCurrencyBuyPurposeListResponse currencyBuyPurposeList(CatalogCurrencyBuyPurposeListRequest request,
			User user);

	/**
	 * Edits a SWIFT correspondent entry
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditCatalogCorrespondentSwiftResponse editCorrespondentSwift(EditCatalogCorrespondentSwiftRequest request,
			User user);

	/**
	 * Returns a list of values from the catalog of currency operations
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCurrencyOperationListResponse currencyOperationList(CatalogCurrencyOperationListRequest request,
			User user);

	/**
	 * Returning a list of values from the SWIFT catalog
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogSwiftListResponse swiftList(CatalogSwiftListRequest request, User user);

	/**
	 * Returns a list of values based on Swift of a bank
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogSwiftBankListResponse swiftBankList(CatalogSwiftBankListRequest request, User user);

	/**
	 * Edits a currency buy purpose
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditCurrencyBuyPurposeResponse editCurrencyBuyPurpose(EditCurrencyBuyPurposeRequest request, User user);

	/**
	 * Returns the list of payment details in national currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogDetailsOfPaymentNationalCurrencyListResponse nationalPaymentDetailsList(
			CatalogDetailsOfPaymentNationalCurrencyListRequest request, User user);

	/**
	 * Deletes an authorized person
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteCatalogAuthorizedPersonResponse deleteAuthorizedPerson(DeleteCatalogAuthorizedPersonRequest request,
			User user);

	/**
	 * Returns the list of contract purposes
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogContractPurposeListResponse contractPurposeList(CatalogContractPurposeListRequest request, User user);

	/**
	 * Returns the list of currencies from the catalog
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCurrencyListResponse currencyList(CatalogCurrencyListRequest request, User user);

	/**
	 * Edits payment details in national currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditDetailsOfPaymentNationalCurrencyResponse editNationalPaymentDetails(
			EditDetailsOfPaymentNationalCurrencyRequest request, User user);

	/**
	 * Deletes a SWIFT correspondent entry
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteCatalogCorrespondentSwiftResponse deleteCorrespondentSwift(DeleteCatalogCorrespondentSwiftRequest request,
			User user);

	/**
	 * Returns the list of authorized persons
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogAuthorizedPersonListResponse authorizedPersonList(CatalogAuthorizedPersonListRequest request, User user);

	/**
	 * Returns a list of commodity groups
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCommodityGroupListResponse commodityGroupList(CatalogCommodityGroupListRequest request, User user);

	/**
	 * Deleting the payment details in national currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteDetailsOfPaymentNationalCurrencyResponse deleteNationalPaymentDetails(
			DeleteDetailsOfPaymentNationalCurrencyRequest request, User user);

	/**
	 * Returns the list of payment details in foreign currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogDetailsOfPaymentForeignCurrencyListResponse foreignPaymentDetailsList(
			CatalogDetailsOfPaymentForeignCurrencyListRequest request, User user);

	/**
	 * Edits an authorized person
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditCatalogAuthorizedPersonResponse editAuthorizedPerson(EditCatalogAuthorizedPersonRequest request, User user);

	/**
	 * Deletes SWIFT payment details in foreign currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteDetailsOfPaymentSwiftCurrencyResponse deleteSwiftPaymentDetails(DeleteDetailsOfPaymentSwiftCurrencyRequest request, User user);

	/**
	 * Deletes a correspondent from the catalog
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteCatalogCorrespondentResponse deleteCorrespondent(DeleteCatalogCorrespondentRequest request,
			User user);

	/**
	 * Returns a list of economic activity types
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogEconomicActivityListResponse economicActivityList(CatalogEconomicActivityListRequest request, User user);

	/**
	 * Returns the list of country codes
	 *
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCountryListResponse countryList(CatalogCountryListRequest request, User user);

	/**
	 * Returns the list of foundations
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogFoundationListResponse foundationList(CatalogFoundationListRequest request, User user);

	/**
	 * Returns the bank found by its bank id for an IBAN
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	GetBankByBankidForIbanResponse getBankByBankidForIban(GetBankByBankidForIbanRequest request, User user);

	/**
	 * Edits SWIFT payment details in foreign currency
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditDetailsOfPaymentSwiftCurrencyResponse editSwiftPaymentDetails(EditDetailsOfPaymentSwiftCurrencyRequest request, User user);

	/**
	 * Edits a correspondent in the catalog
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	EditCatalogCorrespondentResponse editCorrespondent(EditCatalogCorrespondentRequest request, User user);

	/**
	 * Returns the list of correspondents
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CatalogCorrespondentListResponse correspondentList(CatalogCorrespondentListRequest request, User user);

	/**
	 * Deletes the purpose for which the currency is bought
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	DeleteCurrencyBuyPurposeResponse deleteCurrencyBuyPurpose(DeleteCurrencyBuyPurposeRequest request, User user);

	/**
	 * Checks the IBAN number in the IBAN directory
	 * 
	 * @param request
	 * @param user
	 * @return
	 */
	CheckIbanInDirectoryResponse checkIbanInDirectory(CheckIbanInDirectoryRequest request, User user);
}
