package app.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.main.R;
import app.start.StartedApp;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowErrorMessageResult;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowTimePickerResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowOptionDialogMapResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.input.ShowInputDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.action.common.user.ShowDatePickerResult;

/** Native dialogs the web UI asks for, answered on the started activity as the user would. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private static final String P = "ua.com.cs.ifobs.mobile.dispatch.action.";

    @Test
    public void anInfoDialogShowsAndOkAnswersIt() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(P + "common.info.ShowInfoDialogAction",
                "{request: {title: 'Hello', text: 'Body text', okText: 'OK', showInMainActivity: true}}");
        assertNull(answer.raw);
        assertSame(answer, app.pending);
        assertEquals(List.of("view:\n    text: Hello\n    text: Body text\n    button: Cancel\n    button: OK"), answer.views);

        assertSame(answer, app.answer("press", "OK", 0));
        assertTrue(answer.ok);
        assertNull(app.pending);

        StartedApp.Answer cancelled = app.send(P + "common.info.ShowInfoDialogAction",
                "{request: {title: 'Second', text: 'Leave?', okText: 'Yes', cancelText: 'No', showInMainActivity: true}}");
        app.answer("press", "No", 0);
        assertFalse(cancelled.ok);
    }

    @Test
    public void anErrorDialogShowsTheMessage() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(P + "android.ShowErrorMessageAction",
                "{request: {title: 'Payment refused', message: 'Not enough money'}}");
        assertTrue(answer.views.get(0).contains("text: Not enough money"));
        app.answer("press", "Cancel", 0);
        assertFalse(((ShowErrorMessageResult) answer.value).requestCallBack);
    }

    @Test
    public void anInputDialogWantsTextBeforeOk() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(P + "common.input.ShowInputDialogAction",
                "{request: {title: 'Rename', message: 'New name', text: '', canBeEmpty: false, inputType: 'TEXT'}}");
        app.answer("press", "OK", 0);
        assertSame(answer, app.pending);
        assertTrue(answer.views.toString(), answer.views.toString().contains("This field is required"));

        app.answer("type", "Savings", 0);
        app.answer("press", "OK", 0);
        assertEquals("Savings", ((ShowInputDialogResult) answer.value).getResponse().getText());

        StartedApp.Answer code = app.send(P + "common.input.ShowInputDialogAction",
                "{request: {title: 'Code', text: 'abc', canBeEmpty: false, inputType: 'TEXT', minLength: 4}}");
        app.answer("press", "OK", 0);
        assertTrue(code.views.toString(), code.views.toString().contains("The text must be at least 4 characters long"));
    }

    @Test
    public void anOptionIsPickedAndThePanelHides() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(P + "common.info.ShowOptionDialogMapAction",
                "{request: {title: 'Currency', optionDialogMap: {UAH: 'Hryvnia', USD: 'Dollar'}, selected: 'UAH', disabledList: ['UAH']}}");
        app.answer("pick", "Hryvnia", 0);
        assertSame(answer, app.pending);
        app.answer("pick", "Dollar", 0);
        assertEquals("USD", ((ShowOptionDialogMapResult) answer.value).getResponse().getSelectedKey());

        app.send(P + "common.info.HideOptionDialogMapAction", "{}");
        assertEquals(android.view.View.GONE, app.activity.findViewById(R.id.buttonContainer).getVisibility());
    }

    @Test
    public void dateAndTimePickersAnswerWhatIsSet() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer date = app.send(P + "common.user.ShowDatePickerAction", "{currentDate: 'Dec 1, 2026, 12:00:00 AM'}");
        assertTrue(date.views.get(0).contains("date: 2026-12-01"));
        app.answer("date", "2026-11-20", 0);
        assertEquals("2026-11-20", new java.text.SimpleDateFormat("yyyy-MM-dd").format(((ShowDatePickerResult) date.value).getDate()));
        StartedApp.Answer future = app.send(P + "common.user.ShowDatePickerAction", "{currentDate: 'Dec 1, 2026, 12:00:00 AM'}");
        assertThrows(IllegalStateException.class, () -> app.answer("date", "2099-01-01", 0));
        assertSame(future, app.pending);

        StartedApp.Answer time = app.send(P + "android.ShowTimePickerAction", "{request: {hourOfDay: 9, minutes: 0}}");
        app.answer("time", "10:30", 0);
        assertEquals(30, ((ShowTimePickerResult) time.value).getResponse().getMinutes());

        StartedApp.Answer bounded = app.send(P + "android.ShowTimePickerAction",
                "{request: {hourOfDay: 9, minutes: 15, minHour: 8, minMinutes: 0, maxHour: 17, maxMinutes: 0}}");
        app.answer("time", "19:15", 0);
        assertEquals(9, ((ShowTimePickerResult) bounded.value).getResponse().getHourOfDay());
    }

    @Test
    public void aForcedUpdateLeadsToTheStore() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(P + "android.MustUpdateAppAction", "{errorText: 'Update the app'}");
        assertTrue(answer.views.get(0).contains("text: Update the app"));
        app.answer("press", "Go to Google Play", 0);
        assertEquals("intent: https://play.google.com/store/apps/details?id=app.main#Intent;launchFlags=0x10000000;end",
                app.views().get(0));
    }
}
