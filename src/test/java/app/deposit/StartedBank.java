package app.deposit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.JsonActions;
import app.start.StartedApp;
import bank.BankServer;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.deposit.DepositDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.SelectDepositListResult;

/** The started app and the bank's stand-in for the deposit and credit tests: actions are written as the start's JSON entries. */
abstract class StartedBank {

    static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
    static final String D = "ua.com.cs.ifobs.mobile.core.model.dto.";
    static final String LIST = "{request: {'@class': '" + D + "deposit.list.DepositListRequestImpl'}}";
    private static BankServer bank;
    private static StartedApp app;

    /** The bank and the app start with the class's first test and serve all of them; each test logs in (the sandbox resets the session). */
    @Before
    public void startAndLogIn() throws Exception {
        if (app == null) {
            bank = BankServer.start(BankServer.PORT);
            app = StartedApp.start();
        }
        send("common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    @AfterClass
    public static void stop() {
        if (bank != null) {
            bank.stop();
        }
        bank = null;
        app = null;
    }

    /** Sends the action made from the JSON fields; a refusal fails the test. */
    static Object send(String action, String fields) throws Exception {
        StartedApp.Answer answer = answer(action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    static StartedApp.Answer answer(String action, String fields) throws Exception {
        return app.send(JsonActions.gson().fromJson(fields, Class.forName(A + action)));
    }

    /** The error code of a refused action. */
    static String refusal(String action, String fields) throws Exception {
        StartedApp.Answer answer = answer(action, fields);
        assertFalse(answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }

    static List<String> deals(String action) throws Exception {
        List<String> deals = new ArrayList<>();
        for (DepositDTO deposit : ((SelectDepositListResult) send(action, LIST)).getResponse().getList()) {
            deals.add(deposit.getDealId() + (deposit.getTranches() == null ? "" : "+" + deposit.getTranches().size()));
        }
        return deals;
    }

    static BigDecimal balance(String accountNo) throws Exception {
        for (AccountDTO account : ((SelectAccountListResult) send("account.SelectAccountListAction",
                "{request: {'@class': '" + D + "account.list.AccountListRequestImpl', needRefresh: true}}")).getResponse().getList()) {
            if (account.getAccountNo().equals(accountNo)) {
                return new BigDecimal(account.getAvailable());
            }
        }
        throw new AssertionError("no account " + accountNo);
    }

    static DepositDTO deposit(String dealId) throws Exception {
        for (DepositDTO deposit : ((SelectDepositListResult) send("deposit.UnMaskedSelectDepositListAction", LIST)).getResponse().getList()) {
            if (deposit.getDealId().equals(dealId)) {
                return deposit;
            }
        }
        throw new AssertionError("no deposit " + dealId);
    }
}
