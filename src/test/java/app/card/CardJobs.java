package app.card;

import static org.junit.Assert.assertTrue;

import org.junit.AfterClass;
import org.junit.Before;

import app.start.StartedApp;
import bank.BankServer;
import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;

/** The card jobs' tests: the bank stand-in runs once per class; each test logs IVANENKO in to the started app. */
abstract class CardJobs {

    static BankServer bank;
    StartedApp app;

    @AfterClass
    public static void stopBank() {
        bank.stop();
        bank = null;
    }

    @Before
    public void logIn() throws Exception {
        if (bank == null) {
            bank = BankServer.start(BankServer.PORT);
        }
        app = StartedApp.start();
        logIn("IVANENKO", "Secret-1");
    }

    void logIn(String login, String password) throws Exception {
        DoLoginRequest request = new DoLoginRequest();
        request.login = login;
        request.password = password;
        DoLoginAction action = new DoLoginAction();
        action.setRequest(request);
        ok(action);
    }

    /** Sends the action and returns its result, failing when the answer is a failure. */
    @SuppressWarnings("unchecked")
    <T> T ok(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertTrue(answer.value instanceof WrapperActionException ? ((WrapperActionException) answer.value).exceptionMessage
                : String.valueOf(answer.value), answer.ok);
        return (T) answer.value;
    }

    /** Sends the action and returns the server's error text of its failure. */
    String refused(Object action) throws Exception {
        StartedApp.Answer answer = app.send(action);
        assertTrue("expected a refusal", !answer.ok);
        return ((WrapperActionException) answer.value).exceptionMessage;
    }
}
