package app.dispatch.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import app.start.StartedApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.core.model.dto.account.AccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.account.list.AccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.account.operation.AccountOperationMapResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardAccountDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.CardDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.card.list.CardAccountListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.card.state.AvailableStopCausesRequest;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.CommonResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.common.ws.list.CommonListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.message.list.MessageListResponse;
import ua.com.cs.ifobs.mobile.core.model.dto.settings.user.MobilePaymentContact;
import ua.com.cs.ifobs.mobile.core.model.enums.DemoDataType;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberAction;
import ua.com.cs.ifobs.mobile.dispatch.action.card.CopyCardNumberResult;
import ua.com.cs.ifobs.mobile.dispatch.action.card.GetAvailableStopCausesAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.call.GetUserMobilePaymentContactsResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoDemoLoginAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.DoDemoLoginResult;

/** Demo mode through the started app: demo login hands over the data files, and the demo's own answers. */
@RunWith(RobolectricTestRunner.class)
public class DemoLoginTest {

    private static StartedApp.Answer demoLogin(StartedApp app) throws Exception {
        StartedApp.Answer login = app.send(new DoDemoLoginAction());
        assertTrue(String.valueOf(login.value), login.ok);
        return login;
    }

    @Test
    public void demoLoginGivesTheDemoUserAndTheDataOfItsFiles() throws Exception {
        DoDemoLoginResult result = (DoDemoLoginResult) demoLogin(StartedApp.start()).value;

        assertTrue(result.getUser().getIsDemo());
        assertEquals("Demchenko", result.getUser().getLastName());
        Map<DemoDataType, CommonResponse> data = result.getDemoDataProvider().demoDataMap;
        List<String> accounts = new ArrayList<>();
        for (AccountDTO account : ((AccountListResponse) data.get(DemoDataType.ACCOUNT)).getList()) {
            accounts.add(account.getAccountNo() + account.getCurrency());
        }
        assertEquals(List.of("260050011251UAH", "26002509273002UAH"), accounts);
        // each listed account has its history, under the key the list leads to
        assertTrue(((AccountOperationMapResponse) data.get(DemoDataType.ACCOUNT_OPERATION)).getResponseMap().keySet().containsAll(accounts));
        // the cards join their card account
        CardAccountDTO cardAccount = ((CardAccountListResponse) data.get(DemoDataType.CARD_ACCOUNT)).getList().get(0);
        List<String> cards = new ArrayList<>();
        for (CardDTO card : cardAccount.getCardList()) {
            cards.add(card.getCardNo());
        }
        assertEquals(List.of("4790407003034595", "4790407003034769"), cards);
        // one deal file: deposits and credits are told apart
        assertEquals(2, ((CommonListResponse<?>) data.get(DemoDataType.DEPOSIT)).getList().size());
        assertEquals(2, ((CommonListResponse<?>) data.get(DemoDataType.CREDIT)).getList().size());
        assertEquals(2, ((MessageListResponse) data.get(DemoDataType.MESSAGE_INBOX)).getList().size());
        assertEquals(2, ((MessageListResponse) data.get(DemoDataType.MESSAGE_OUTBOX)).getList().size());
    }

    @Test
    public void theDemoCopiesTheCardsOwnNumber() throws Exception {
        StartedApp app = StartedApp.start();
        demoLogin(app);
        CopyCardNumberAction copy = new CopyCardNumberAction();
        copy.cardId = "2";
        copy.cardNo = "4790407003034769";

        StartedApp.Answer answer = app.send(copy);

        assertTrue(String.valueOf(answer.value), answer.ok);
        assertEquals("4790407003034769", ((CopyCardNumberResult) answer.value).getCardNo());
    }

    @Test
    public void theDemosTopUpContactsAreItsTemplates() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        StartedApp app = StartedApp.start();
        demoLogin(app);
        GetUserMobilePaymentContactsAction contacts = new GetUserMobilePaymentContactsAction();
        contacts.searchText = "";

        StartedApp.Answer answer = app.send(contacts);

        assertTrue(String.valueOf(answer.value), answer.ok);
        List<String> titles = new ArrayList<>();
        for (MobilePaymentContact contact : ((GetUserMobilePaymentContactsResult) answer.value).getContacts()) {
            titles.add(contact.getTitle());
        }
        assertEquals(List.of("My phone", "Olena"), titles);
    }

    @Test
    public void whatTheDemoDoesNotServeComesBackAsTheDemoAlert() throws Exception {
        StartedApp app = StartedApp.start();
        demoLogin(app);
        AvailableStopCausesRequest request = new AvailableStopCausesRequest();
        request.cardId = "1";
        GetAvailableStopCausesAction stopCauses = new GetAvailableStopCausesAction();
        stopCauses.setRequest(request);

        StartedApp.Answer answer = app.send(stopCauses);

        assertFalse(answer.ok);
        assertEquals("ua.com.cs.ifobs.mobile.core.exception.NotSupportedDemoException",
                ((WrapperActionException) answer.value).exceptionClassName);
    }
}
