package app.dispatch.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.Accounts;
import bank.BankServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.CheckValidityIbanRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerInfoResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.GetInBankAccountOwnerResidencyRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.SelectAccountRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.email.AccountStatementToEmailRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.ContragentListRequestImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.UserSetAccountAndDealNameRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalanceDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.dashboard.list.AvailableBalancesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.payment.GetContragentInnRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.account.CheckValidityIbanAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerInfoAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerInfoResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerResidencyAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetInBankAccountOwnerResidencyResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetPrivateAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.GetPrivateAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountOperationAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountOperationResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectContragentListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectContragentListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SendAccountStatementToEmailAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.UnMaskedSelectAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.UserSetAccountAndDealNameAction;
import ua.com.cs.ifobs.mobile.dispatch.action.dashboard.GetAvailableBalancesAction;
import ua.com.cs.ifobs.mobile.dispatch.action.dashboard.GetAvailableBalancesResult;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetContragentInnAction;
import ua.com.cs.ifobs.mobile.dispatch.action.payment.GetContragentInnResult;

/** The account jobs of IVANENKO, through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {

    private static BankServer bank;
    private static StartedApp app;

    /**
     * Starts the bank and the app once for the class (in the first test: Robolectric's looper is up
     * then), and logs in: Robolectric gives each test a new Application, so a new component.
     */
    @Before
    public void start() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
        DoLoginAction login = new DoLoginAction();
        login.setRequest(new DoLoginRequest());
        login.getRequest().login = "IVANENKO";
        login.getRequest().password = "Secret-1";
        ok(login);
    }

    @AfterClass
    public static void stop() {
        bank.stop();
    }

    @Test
    public void unmaskedAndPrivateListsShowOwnAccounts() throws Exception {
        UnMaskedSelectAccountListAction unmasked = new UnMaskedSelectAccountListAction();
        unmasked.setRequest(new AccountListRequestImpl());
        assertEquals(List.of("26201001001", "26201001002"), numbers(((SelectAccountListResult) ok(unmasked)).getResponse().getList()));
        List<AccountDTO> own = ((GetPrivateAccountListResult) ok(new GetPrivateAccountListAction())).getResponse().getList();
        assertEquals(List.of("26201001001", "26201001002"), numbers(own));
        assertTrue(own.get(0).isPrivate());
    }

    @Test
    public void theNextUserIsNotServedTheListCachedForTheLastOne() throws Exception {
        SelectAccountListAction list = new SelectAccountListAction();
        list.setRequest(new AccountListRequestImpl());
        assertEquals(List.of("26201001001", "26201001002"), numbers(((SelectAccountListResult) ok(list)).getResponse().getList()));
        DoLoginAction login = new DoLoginAction();
        login.setRequest(new DoLoginRequest());
        login.getRequest().login = "PETRENKO";
        login.getRequest().password = "Secret-2";
        ok(login);
        SelectAccountListAction firstPage = new SelectAccountListAction();
        firstPage.setRequest(new AccountListRequestImpl());
        ((AccountListRequestImpl) firstPage.getRequest()).maxSize = 10;
        ok(firstPage);
        assertEquals(List.of("26202002001"), numbers(((SelectAccountListResult) ok(list)).getResponse().getList()));
    }

    @Test
    public void accountDetailsCarryTheWholeList() throws Exception {
        SelectAccountAction details = new SelectAccountAction();
        details.request = new SelectAccountRequest();
        List<AccountDTO> accounts = ((SelectAccountResult) ok(details)).getResponse().getAccountListResponse().getList();
        assertEquals("UA213003350000026201001002", accounts.get(1).getIban());
    }

    @Test
    public void operationsOfAnAccountAndARefusalForAnother() throws Exception {
        List<AccountOperationDTO> operations = ((SelectAccountOperationResult) ok(operations("26201001001"))).getResponse().getList();
        assertEquals(new BigDecimal("-1500.00"), operations.get(1).amount);
        assertEquals("Petrenko Olena", operations.get(1).corrName);
        assertTrue(failure(operations("26202002001")).contains("ACCOUNT_NOT_FOUND"));
    }

    @Test
    public void aRenamedAccountOrDealKeepsItsNewNameAndAnEmptyNameIsRefused() throws Exception {
        ok(rename("26201001002", "Dollar reserve"));
        SelectAccountListAction list = new SelectAccountListAction();
        list.setRequest(new AccountListRequestImpl());
        ((AccountListRequestImpl) list.getRequest()).needRefresh = true;
        assertEquals("Dollar reserve", ((SelectAccountListResult) ok(list)).getResponse().getList().get(1).getCorrSName());
        assertTrue(failure(rename("26201001002", " ")).contains("EMPTY_NAME"));

        String deposits = "ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListAction";
        String request = "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.deposit.list.DepositListRequestImpl'}}";
        String dealId = ((SelectDepositListResult) app.send(deposits, request).value).getResponse().getList().get(0).getDealId();
        UserSetAccountAndDealNameAction deal = rename(null, "Rainy day");
        deal.getSetNameRequest().setDealNo(dealId);
        ok(deal);
        assertEquals("Rainy day", ((SelectDepositListResult) app.send(deposits, request).value).getResponse().getList().get(0).getDealName());
    }

    @Test
    public void availableBalancesArePerCurrency() throws Exception {
        GetAvailableBalancesAction balances = new GetAvailableBalancesAction();
        balances.request = new AvailableBalancesRequest();
        List<AvailableBalanceDTO> list = ((GetAvailableBalancesResult) ok(balances)).getResponse().getAvailableBalanceList();
        assertEquals("USD", list.get(1).getCurrency());
        assertEquals(new BigDecimal("1200.00"), list.get(1).getAmount());
    }

    @Test
    public void ibanAndInBankOwnerChecks() throws Exception {
        CheckValidityIbanAction iban = new CheckValidityIbanAction();
        iban.request = new CheckValidityIbanRequest();
        iban.request.iban = "UA683052990000000026009012345";
        ok(iban);
        iban.request.iban = "UA683052990000000026009012346";
        assertTrue(failure(iban).contains("INVALID_IBAN"));

        GetInBankAccountOwnerInfoAction info = new GetInBankAccountOwnerInfoAction();
        info.request = new GetInBankAccountOwnerInfoRequest();
        info.request.accountNo = "26202002001";
        GetInBankAccountOwnerInfoResponse owner = ((GetInBankAccountOwnerInfoResult) ok(info)).getResponse();
        assertEquals("Petrenko Olena", owner.getOwnerName());
        GetInBankAccountOwnerResidencyAction residency = new GetInBankAccountOwnerResidencyAction();
        residency.request = new GetInBankAccountOwnerResidencyRequest();
        residency.request.accountNo = "26202002001";
        assertTrue(((GetInBankAccountOwnerResidencyResult) ok(residency)).getResponse().getResident());
        info.request.accountNo = "26209999999";
        assertTrue(failure(info).contains("ACCOUNT_NOT_FOUND"));
    }

    @Test
    public void counterpartiesAndTheirTaxNumbers() throws Exception {
        SelectContragentListAction list = new SelectContragentListAction();
        list.request = new ContragentListRequestImpl();
        List<AccountDTO> parties = ((SelectContragentListResult) ok(list)).getResponse().getList();
        assertEquals(List.of("26009012345", "26202002001"), numbers(parties));
        GetContragentInnAction inn = new GetContragentInnAction(new GetContragentInnRequest());
        inn.request.iban = parties.get(0).getIban();
        assertEquals("31245678", ((GetContragentInnResult) ok(inn)).getResponse().getInn());
    }

    @Test
    public void theBankRecordsTheStatementItWasAskedToMail() throws Exception {
        SendAccountStatementToEmailAction statement = new SendAccountStatementToEmailAction();
        statement.request = new AccountStatementToEmailRequest();
        statement.request.accountNo = "26201001001";
        statement.request.email = "ivan@example.com";
        ok(statement);
        Accounts.Statement sent = Accounts.of(bank.bank).statements.get(0);
        assertEquals("26201001001 ivan@example.com 2", sent.accountNo + " " + sent.email + " " + sent.operations);
        statement.request.email = "ivan.example.com";
        assertTrue(failure(statement).contains("INVALID_EMAIL"));
    }

    private static SelectAccountOperationAction operations(String accountNo) {
        SelectAccountOperationAction action = new SelectAccountOperationAction();
        action.request = new AccountOperationRequest();
        action.request.accountNo = accountNo;
        return action;
    }

    private static UserSetAccountAndDealNameAction rename(String accountNo, String name) {
        UserSetAccountAndDealNameAction action = new UserSetAccountAndDealNameAction();
        action.setSetNameRequest(new UserSetAccountAndDealNameRequest());
        action.getSetNameRequest().setAccountNo(accountNo);
        action.getSetNameRequest().setName(name);
        return action;
    }

    private static List<String> numbers(List<AccountDTO> accounts) {
        List<String> numbers = new ArrayList<>();
        accounts.forEach(account -> numbers.add(account.getAccountNo()));
        return numbers;
    }

    private static Object ok(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    private static String failure(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertFalse(answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }
}
