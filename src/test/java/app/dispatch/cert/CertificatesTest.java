package app.dispatch.cert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.start.StartedApp;
import bank.BankServer;
import bank.Certificates;

import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoLoginRequest;

/** The certificate, key and signing jobs (area J) of IVANENKO, through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CertificatesTest {

    private static BankServer bank;
    private static StartedApp app;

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
        ok(app.send(login));
    }

    @AfterClass
    public static void stop() {
        bank.stop();
    }

    @Test
    public void theBankIdScreenAnswersWithTheTokenOfItsOpening() throws Exception {
        StartedApp.Answer opened = app.send("ua.com.cs.ifobs.mobile.dispatch.action.push.OpenBankIdScreenAction",
                "{\"notification\": \"https://id.bank.gov.ua/auth/7\", \"token\": \"device-token-7\"}");
        ok(opened);
        assertTrue(opened.views.toString(), opened.views.get(0).contains("https://id.bank.gov.ua/auth/7"));
        app.answer("press", "Confirm", 0);
        List<Certificates.BankIdAnswer> answers = Certificates.of(bank.bank).bankIdAnswers("IVANENKO");
        for (int i = 0; i < 3000 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("device-token-7", answers.get(0).token);
        assertTrue(answers.get(0).confirmed);
    }

    private static Object ok(StartedApp.Answer answer) {
        assertTrue(answer.action + ": " + answer.value, answer.ok);
        return answer.value;
    }
}
