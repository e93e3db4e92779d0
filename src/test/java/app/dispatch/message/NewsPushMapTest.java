package app.dispatch.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.Device;
import app.start.StartedApp;
import bank.BankServer;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.news.NewsDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.service.map.MarkerDTO;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNotificationResult;
import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.map.SelectPoiPartnerListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.news.SelectNewsListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.push.GetGcmInfoResult;
import ua.com.cs.ifobs.mobile.dispatch.action.push.SelectPushNotificationListResult;
import ua.com.cs.ifobs.mobile.dispatch.action.service.map.SelectMarkerListResult;

/** News, push and the map through the started app and the bank stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsPushMapTest {

    private static final String A = "ua.com.cs.ifobs.mobile.dispatch.action.";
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

    private Object ok(String action, String fields) throws Exception {
        StartedApp.Answer answer = app.send(A + action, fields);
        assertTrue(String.valueOf(answer.value), answer.ok);
        return answer.value;
    }

    private void login() throws Exception {
        ok("common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
    }

    private List<Boolean> newsRead(String action) throws Exception {
        return ((SelectNewsListResult) ok(action, "{request: {lastLoginUserName: 'IVANENKO'}}")).getResponse().getList()
                .stream().map(NewsDTO::getIsRead).collect(Collectors.toList());
    }

    @Test
    public void newsReadBeforeAndAfterLoginKeepTheirMarks() throws Exception {
        assertEquals(List.of(false, false), newsRead("news.UnmaskedSelectNewsListAction"));
        ok("news.MarkNewsAsReadAction", "{request: {newsId: 'N2', lastLoginUserName: 'IVANENKO'}}");
        login();
        ok("news.MarkNewsAsReadAction", "{request: {newsId: 'N1'}}");
        assertFalse(app.send(A + "news.MarkNewsAsReadAction", "{request: {newsId: 'N9'}}").ok);
        assertEquals(List.of(true, true), newsRead("news.SelectNewsListAction"));
    }

    @Test
    public void pushIsSwitchedOnAndOffAndTheBanksPushesList() throws Exception {
        login();
        String push = "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.settings.info.PushRequestImpl', isOn: %s, deviceRegId: 'token-1'}}";
        ok("settings.SetIsPushOnAction", String.format(push, true));
        assertTrue(((GetGcmInfoResult) ok("push.GetGcmInfoAction", "{}")).getIsPushOn());
        ok("settings.ChangePushTTLAction", "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.settings.info.ChangePushTTLRequestImpl', pushTTL: 24}}");
        ok("message.SendMessageAction", "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.message.NewMessageDTOImpl', topic: 'Hi', body: 'Hello'}}");
        assertEquals("Re: Hi", ((SelectPushNotificationListResult) ok("push.SelectPushNotificationListAction", "{request: {}}"))
                .getResponse().getList().get(0).text);
        ok("settings.SetIsPushOnAction", String.format(push, false));
        assertFalse(((GetGcmInfoResult) ok("push.GetGcmInfoAction", "{}")).getIsPushOn());
    }

    @Test
    public void aSubscriptionGetsEachPushThatArrives() throws Exception {
        login();
        app.send(A + "common.device.SubscribeNotificationAction", "{}");
        Device.push(Map.of("message", "Re: Hi"));
        Device.push(Map.of("message", "Re: Card"));
        List<String> got = app.later(1000).stream().map(a -> ((SubscribeNotificationResult) a.value).getNotification())
                .collect(Collectors.toList());
        assertEquals(List.of("Re: Hi", "Re: Card"), got);
    }

    @Test
    public void theMapShowsThePointsOfBothCitiesFromTheDownloadedFiles() throws Exception {
        List<MarkerDTO> markers = ((SelectMarkerListResult) ok("service.map.SelectMarkerListAction", "{request: {}}")).getResponse().getMarkerList();
        assertEquals(5, markers.size());
        assertTrue(markers.stream().anyMatch(m -> m.getAddress().startsWith("Lviv")));
        assertEquals(5, ((SelectPoiListResult) ok("map.SelectPoiListAction", "{request: {'@class': "
                + "'ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiListRequestImpl'}}")).getResponse().getPoiDTOList().size());
        assertEquals("Retail Bank", ((SelectPoiPartnerListResult) ok("map.SelectPoiPartnerListAction", "{request: {'@class': "
                + "'ua.com.cs.ifobs.mobile.core.model.dto.map.SelectPoiPartnerListRequestImpl'}}")).getResponse().getList().get(0).name);
    }
}
