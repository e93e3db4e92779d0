package app.dispatch.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListRequestImpl;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListAction;
import ua.com.cs.ifobs.mobile.dispatch.action.account.SelectAccountListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginResult;

/** Logging in with a password at the bank (its stand-in on this machine), through the started app. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aLoggedInUserListsOwnAccounts() throws Exception {
        BankServer bank = BankServer.start(BankServer.PORT);
        try {
            StartedApp app = StartedApp.start();

            StartedApp.Answer login = app.send(login("PETRENKO", "Secret-2"));
            assertTrue(String.valueOf(login.value), login.ok);
            assertEquals("1002", ((DoLoginResult) login.value).getUser().getUserId());

            SelectAccountListAction list = new SelectAccountListAction();
            list.setRequest(new AccountListRequestImpl());
            StartedApp.Answer accounts = app.send(list);
            assertTrue(String.valueOf(accounts.value), accounts.ok);
            List<String> numbers = new ArrayList<>();
            for (AccountDTO account : ((SelectAccountListResult) accounts.value).getResponse().getList()) {
                numbers.add(account.getAccountNo());
            }
            assertEquals(List.of("26202002001"), numbers);
        } finally {
            bank.stop();
        }
    }

    @Test
    public void aWrongPasswordComesBackAsTheServersError() throws Exception {
        BankServer bank = BankServer.start(BankServer.PORT);
        try {
            StartedApp.Answer login = StartedApp.start().send(login("IVANENKO", "wrong"));

            assertFalse(login.ok);
            WrapperActionException failure = (WrapperActionException) login.value;
            assertTrue(failure.exceptionMessage, failure.exceptionMessage.contains("INVALID_LOGIN_OR_PASSWORD"));
        } finally {
            bank.stop();
        }
    }

    private static DoLoginAction login(String login, String password) {
        DoLoginRequest request = new DoLoginRequest();
        request.login = login;
        request.password = password;
        DoLoginAction action = new DoLoginAction();
        action.setRequest(request);
        return action;
    }
}
