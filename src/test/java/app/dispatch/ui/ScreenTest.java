package app.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.main.R;
import app.start.StartedApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.dispatch.action.common.device.SubscribeKeyboardResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.floating.ShowFloatingButtonResult;

/** The native parts of the main screen the web UI drives: splash, header, menu, floating buttons, keyboard. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {

    private static final String P = "ua.com.cs.ifobs.mobile.dispatch.action.";

    @Test
    public void theSplashScreenHides() throws Exception {
        StartedApp app = StartedApp.start();

        assertTrue(app.send(P + "android.HideSplashScreenAction", "{}").ok);
        assertEquals(android.view.View.GONE, app.activity.findViewById(R.id.splash).getVisibility());
    }

    @Test
    public void theHeaderShowsItsLabelAndButtons() throws Exception {
        StartedApp app = StartedApp.start();

        app.send(P + "android.ShowHeaderLabelAction", "{title: 'Accounts'}");
        app.send(P + "header.ShowHomeHeaderButtonAction", "{show: true}");
        StartedApp.Answer buttons = app.send(P + "header.ShowAdditionalHeaderButtonsAction", "{show: true}");
        assertTrue(buttons.views.get(0), buttons.views.get(0).contains("button: Home\n    text: Accounts\n    button: Refresh"));

        StartedApp.Answer hidden = app.send(P + "header.ShowHomeHeaderButtonAction", "{show: false}");
        assertFalse(hidden.views.get(0).contains("button: Home"));
    }

    @Test
    public void theNativeMenuOpensAndAnEntryIsPicked() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer menu = app.send(P + "common.menu.ShowNativeMenuAction", "{}");
        assertTrue(menu.views.get(0), menu.views.get(0).contains("item: Home\n    item: Settings\n    item: Exit"));
        app.answer("pick", "Settings", 0);
        assertTrue(app.views().toString().contains("ApplicationSettingsWebViewActivity"));
    }

    @Test
    public void aFloatingButtonAnswersWithItsActionAndHides() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer shown = app.send(P + "common.floating.ShowFloatingButtonAction", "{request: {token: 'accounts', subButtonsActionSet: "
                + "[{floatingButtonAction: 'OPEN_STATEMENTS', active: true}, {floatingButtonAction: 'OPEN_ATM_MAP', active: true}]}}");
        assertTrue(shown.views.get(0), shown.views.get(0).contains("floating button: menu"));
        app.answer("press", "menu", 0);
        app.answer("press", "OPEN_ATM_MAP", 0);
        assertEquals("OPEN_ATM_MAP", String.valueOf(((ua.com.cs.ifobs.mobile.core.model.dto.common.floating.ShowFloatingButtonResponseImpl) ((ShowFloatingButtonResult) app.later().get(0).value).getResponse()).getSelectedAction()));

        app.send(P + "common.floating.HideFloatingButtonAction", "{token: 'accounts'}");
        assertEquals(0, ((android.view.ViewGroup) app.activity.findViewById(R.id.floatingButtonContainer)).getChildCount());
    }

    @Test
    public void theKeyboardShowsAndHidesAndItsSubscriberHears() throws Exception {
        StartedApp app = StartedApp.start();

        assertFalse(((SubscribeKeyboardResult) app.send(P + "common.device.SubscribeKeyboardAction", "{}").value).shown);
        assertEquals(List.of("keyboard: shown"), app.send(P + "android.ShowKeyboardAction", "{}").views);
        assertTrue(((SubscribeKeyboardResult) app.later().get(0).value).shown);
        assertEquals(List.of("keyboard: hidden"), app.send(P + "android.HideKeyboardAction", "{}").views);
        assertFalse(((SubscribeKeyboardResult) app.later().get(0).value).shown);
    }
}
