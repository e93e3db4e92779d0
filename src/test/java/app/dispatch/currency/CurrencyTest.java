package app.dispatch.currency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.Bank;
import bank.BankServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.document.purchase.PurchaseDocumentDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.CurrencyRateDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.config.ExchangeCurrencyDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.exchange.rate.CurrencyRateListResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.document.conversion.SelectConversionDocumentDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.currency.SelectCurrencyDocumentListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.SelectPurchaseDocumentDetailResult;
import ua.com.cs.ifobs.mobile.dispatch.action.document.purchase.CreatePurchaseDocumentResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetCurrencyExchangePairsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetExchangeBuyLimitResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRateListWithoutLoginResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectCurrencyRatesCardListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeCurrencyListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.exchange.SelectExchangeOrderListResult;

/** Currency exchange and rates through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CurrencyTest {

    private static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    private static final String DTO = "ua.com.cs.ifobs.mobile.core.model.dto.document.";
    private BankServer bank;
    private StartedApp app;

    @Before
    public void start() throws Exception {
        bank = BankServer.start(BankServer.PORT);
        app = StartedApp.start();
    }

    @After
    public void stop() {
        bank.stop();
    }

    private StartedApp.Answer send(String action, String fields) throws Exception {
        return app.send(A + action, fields);
    }

    private StartedApp.Answer ok(String action, String fields) throws Exception {
        StartedApp.Answer answer = send(action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer;
    }

    private void login() throws Exception {
        ok("common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    private BigDecimal balance(String accountNo) {
        for (Bank.Account account : bank.bank.customers.get("IVANENKO").accounts) {
            if (account.accountNo.equals(accountNo)) {
                return account.balance;
            }
        }
        throw new AssertionError(accountNo);
    }

    private static List<String> codes(CurrencyRateListResponse rates) {
        List<String> codes = new ArrayList<>();
        for (CurrencyRateDTO rate : rates.getNbmCurrencyList()) {
            codes.add(rate.getSymbolCode());
        }
        return codes;
    }

    @Test
    public void ratesComeInTheAppsOrderBeforeAndAfterLogin() throws Exception {
        List<String> order = List.of("USD", "EUR", "GBP", "PLN");
        assertEquals(order, codes(((SelectCurrencyRateListWithoutLoginResult)
                ok("service.exchange.SelectCurrencyRateListWithoutLoginAction", "{request: {}}").value).getResponse()));
        login();
        CurrencyRateListResponse rates = ((SelectCurrencyRateListResult)
                ok("service.exchange.SelectCurrencyRateListAction", "{request: {}}").value).getResponse();
        assertEquals(order, codes(rates));
        CurrencyRateListResponse card = ((SelectCurrencyRatesCardListResult)
                ok("service.exchange.SelectCurrencyRatesCardListAction", "{request: {}}").value).getResponse();
        assertEquals(0, card.getNbmCurrencyList().get(0).sellRate.compareTo(rates.getNbmCurrencyList().get(0).sellRate.add(new BigDecimal("0.30"))));
    }

    @Test
    public void theWidgetsCurrenciesAreKeptPerUser() throws Exception {
        login();
        ok("service.exchange.SetExchangeCurrencyListAction", "{request: {currencyIdList: ['985']}}");
        List<String> selected = new ArrayList<>();
        for (ExchangeCurrencyDTO currency : ((SelectExchangeCurrencyListResult)
                ok("service.exchange.SelectExchangeCurrencyListAction", "{request: {}}").value).getResponse().getList()) {
            if (currency.selected) {
                selected.add(currency.getCode());
            }
        }
        assertEquals(List.of("PLN"), selected);
        assertFalse(send("service.exchange.SetExchangeCurrencyListAction", "{request: {currencyIdList: ['999']}}").ok);
    }

    @Test
    public void buyingMovesMoneyAtTheBankRateWithinTheLimit() throws Exception {
        login();
        ok("payment.CreateExchangeBuyAction", "{request: {document: {'@class': '" + DTO + "create.purchase.EditPurchaseDocumentDTOImpl',"
                + " amount: 100, currencyId: 'USD', payerAccountId: '26201001001', corrAccountId: '26201001002'}}}");
        assertEquals(new BigDecimal("11260.50"), balance("26201001001"));
        assertEquals(new BigDecimal("1300.00"), balance("26201001002"));
        assertEquals(new BigDecimal("100"), ((GetExchangeBuyLimitResult)
                ok("payment.GetExchangeBuyLimitAction", "{request: {currency: 'USD'}}").value).getResponse().getUsedAmount());
        StartedApp.Answer over = send("payment.CreateExchangeBuyAction", "{request: {document: {'@class': '" + DTO
                + "create.purchase.EditPurchaseDocumentDTOImpl', amount: 1901, currencyId: 'USD', payerAccountId: '26201001001'}}}");
        assertTrue(((WrapperActionException) over.value).exceptionMessage.contains("LIMIT_EXCEEDED"));
        StartedApp.Answer empty = send("payment.CreateExchangeBuyAction", "{request: {document: {'@class': '" + DTO
                + "create.purchase.EditPurchaseDocumentDTOImpl', currencyId: 'USD', payerAccountId: '26201001001'}}}");
        assertTrue(((WrapperActionException) empty.value).exceptionMessage.contains("WRONG_AMOUNT"));
    }

    @Test
    public void anEditedPurchaseShowsTheChangeAndMovesTheMoneyAnew() throws Exception {
        login();
        String id = ((CreatePurchaseDocumentResult) ok("document.purchase.CreatePurchaseDocumentAction", "{request: {document: {'@class': '"
                + DTO + "create.purchase.EditPurchaseDocumentDTOImpl', amount: 10, currencyId: 'USD', payerAccountId: '26201001001'}}}")
                .value).getResponse().documentId;
        ok("document.purchase.EditPurchaseDocumentAction", "{request: {document: {'@class': '" + DTO
                + "create.purchase.EditPurchaseDocumentDTOImpl', documentId: '" + id + "', amount: 20, currencyId: 'USD', payerAccountId: '26201001001'}}}");
        PurchaseDocumentDTO detail = ((SelectPurchaseDocumentDetailResult) ok("document.purchase.SelectPurchaseDocumentDetailAction",
                "{request: {'@class': '" + DTO + "common.detail.DocumentDetailRequestImpl', documentType: '3', documentId: '" + id + "'}}")
                .value).getResponse().getModel();
        assertEquals(new BigDecimal("20"), detail.getAmount());
        assertEquals(new BigDecimal("14588.50"), balance("26201001001"));
    }

    @Test
    public void sellingAndConversionCreditTheOtherAccount() throws Exception {
        login();
        ok("payment.CreateExchangeSellAction", "{request: {document: {'@class': '" + DTO + "create.selling.EditSellingDocumentDTOImpl',"
                + " amount: 50, currencyId: 'USD', payerAccountId: '26201001002'}}}");
        assertEquals(new BigDecimal("17475.50"), balance("26201001001"));
        ok("document.conversion.CreateConversionDocumentAction", "{request: {document: {'@class': '" + DTO + "conversion.edit.EditConversionDocumentDTOImpl',"
                + " sellAmount: 416, sellCurencyId: 'UAH', sellAccountId: '26201001001', buyCurencyId: 'USD', buyAcountId: '26201001002'}}}");
        assertEquals(new BigDecimal("1160.00"), balance("26201001002"));
        List<String> rows = new ArrayList<>();
        ((SelectExchangeOrderListResult) ok("service.exchange.SelectExchangeOrderListAction", "{request: {}}").value)
                .getResponse().getList().forEach(row -> rows.add(row.getCurrencySymbolCode() + " " + row.getAmount()));
        assertEquals(List.of("USD 50", "USD 10.00"), rows);
        StartedApp.Answer unknown = send("document.conversion.SelectConversionDocumentDetailAction",
                "{request: {'@class': '" + DTO + "common.detail.DocumentDetailRequestImpl', documentType: '5', documentId: '1'}}");
        assertFalse(unknown.ok);
    }

    @Test
    public void pairsAndForeignCurrencyDocumentsFollowTheUsersAccounts() throws Exception {
        login();
        assertEquals(2, ((GetCurrencyExchangePairsResult) ok("payment.GetCurrencyExchangePairsAction", "{}").value)
                .getResponse().getList().size());
        assertEquals(2, ((SelectCurrencyDocumentListResult) ok("document.currency.SelectCurrencyDocumentListAction",
                "{request: {documentType: '6'}}").value).getResponse().getList().size());
        ok("document.currency.SelectCurrencyDocumentDetailAction", "{request: {'@class': '" + DTO
                + "common.detail.DocumentDetailRequestImpl', documentType: '6', documentId: 'FX-26201001002-1'}}");
    }

    /** Enabling the order list answers nothing: it tells the app's native parts through an AssetKeys event. */
    public static final class AssetKeysListener {
        final List<Object> heard = new ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onAssetKeys(app.model.assets.AssetKeys event) {
            heard.add(event);
        }
    }

    @Test
    public void enablingTheOrderListPostsItsEvent() throws Exception {
        AssetKeysListener listener = new AssetKeysListener();
        ua.com.cs.ifobs.mobile.android.application.IfobsApplication.eventBus.register(listener);
        login();
        app.send(A + "payment.EnableCurrencyExchangeOrderListAction", "{}");
        assertEquals(1, listener.heard.size());
    }
}
