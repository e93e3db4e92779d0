package app.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;
import bank.BankServer;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.action.android.CheckCheckScheduledMaintenanceResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeNetworkResult;

/** The app's lifecycle checks and what it hands to the device: network, bank checks, links, files, clipboard, sharing, calls. */
@RunWith(RobolectricTestRunner.class)
public class DeviceTest {

    private static final String P = "ua.com.cs.ifobs.mobile.dispatch.action.";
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

    @Test
    public void scheduledMaintenanceIsAsThebankSays() throws Exception {
        assertFalse(((CheckCheckScheduledMaintenanceResult) app.send(P + "android.CheckCheckScheduledMaintenanceAction", "{}").value).enabled);
        bank.bank.settings.put("scheduledMaintenance", "true");
        assertTrue(((CheckCheckScheduledMaintenanceResult) app.send(P + "android.CheckCheckScheduledMaintenanceAction", "{}").value).enabled);
    }

    @Test
    public void networkChangesReachTheSubscriberAndOfflineFailsTheCheck() throws Exception {
        assertTrue(((SubscribeNetworkResult) app.send(P + "common.device.SubscribeNetworkAction", "{}").value).connected);
        app.network(false);
        assertFalse(((SubscribeNetworkResult) app.later().get(0).value).connected);

        StartedApp.Answer check = app.send(P + "service.connection.CheckInternetConnectionAction", "{}");
        assertEquals("NO_INTERNET_CONNECTION", ((WrapperActionException) check.value).exceptionMessage);
    }

    @Test
    public void aNativeErrorReachesItsSubscriber() throws Exception {
        StartedApp.Answer subscribed = app.send(P + "common.device.SubscribeErrorAction", "{}");
        assertEquals(null, subscribed.raw);
        app.activity.appView.getPluginManager().postMessage("onReceivedError", new org.json.JSONObject().put("errorCode", -6));
        Thread.sleep(200);
        WrapperActionException error = (WrapperActionException) app.later().get(0).value;
        assertEquals("The web page failed to load", error.exceptionMessage);
    }

    @Test
    public void anErrorLogReachesTheBankOnlyForALoggedInUser() throws Exception {
        app.send(P + "common.logger.ErrorLogAction", "{request: {message: 'before login'}}");
        app.send(P + "common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");
        assertTrue(app.send(P + "common.logger.ErrorLogAction", "{request: {message: 'Page failed', stackTrace: 'at a.js:1'}}").ok);
        assertEquals(List.of("IVANENKO: Page failed"), bank.bank.errorLog);
    }

    @Test
    public void aDocumentIsSharedAsPdfAndAnUnknownOneIsRefused() throws Exception {
        app.send(P + "common.user.DoLoginAction", "{request: {login: 'IVANENKO', password: 'Secret-1'}}");

        StartedApp.Answer shared = app.send(P + "document.SharePdfDocumentAction", "{sharePdfDocumentRequest: {documentId: '701', documentType: '1'}}");
        assertTrue(String.valueOf(shared.value), shared.ok);
        assertTrue(shared.views.toString(), shared.views.toString().contains("action=android.intent.action.SEND;type=application/pdf;launchFlags=0x1;end stream content://app.main.fileprovider/documents/saved_"));
        assertFalse(app.send(P + "document.SharePdfDocumentAction", "{sharePdfDocumentRequest: {documentId: '99999', documentType: '1'}}").ok);
    }

    @Test
    public void linksFilesCallsAndSharingStartTheirApps() throws Exception {
        assertEquals(List.of("intent: https://bank.example/tariffs"), app.send(P + "android.OpenUriAction", "{uri: 'https://bank.example/tariffs'}").views);
        assertTrue(app.send(P + "android.OpenFileAction", "{filePath: '/sdcard/Download/a.pdf'}").views.get(0).contains("type=application/pdf"));
        assertTrue(app.send(P + "common.call.CallAction", "{phoneNumber: '0800500500'}").views.get(0).startsWith("intent: tel:0800500500"));
        assertTrue(app.send(P + "common.device.ShareRequisitesAction", "{text: 'IBAN UA21'}").views.get(0).contains("IBAN UA21"));
    }

    @Test
    public void textIsCopiedToTheClipboardAndARequestCloned() throws Exception {
        assertEquals(List.of("clipboard: UA213003350000026201001001"),
                app.send(P + "common.device.CopyToClipboardAction", "{text: 'UA213003350000026201001001'}").views);
        StartedApp.Answer clone = app.send(P + "common.utils.CloneAction",
                "{request: {'@class': 'ua.com.cs.ifobs.mobile.core.model.dto.common.ws.StatusBlock', errorText: 'copy'}}");
        assertTrue(String.valueOf(clone.value), clone.ok);
    }
}
