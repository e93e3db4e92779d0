package app.dispatch.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.start.StartedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.model.dto.common.info.ShowInfoDialogRequest;
import ua.com.cs.ifobs.mobile.dispatch.action.common.info.ShowInfoDialogAction;

/** Native dialogs the web UI asks for, answered on the started activity as the user would. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void anInfoDialogShowsAndOkAnswersIt() throws Exception {
        StartedApp app = StartedApp.start();

        StartedApp.Answer answer = app.send(info("Hello", "Body text", "OK", null));
        assertNull(answer.raw);
        assertSame(answer, app.pending);
        assertEquals(java.util.List.of("view:\n    text: Hello\n    text: Body text\n    button: Cancel\n    button: OK"), answer.views);

        assertSame(answer, app.answer("press", "OK", 0));
        assertTrue(answer.ok);
        assertNull(answer.value);
        assertNull(app.pending);

        StartedApp.Answer cancelled = app.send(info("Second", "Leave?", "Yes", "No"));
        app.answer("press", "No", 0);
        assertFalse(cancelled.ok);
    }

    private static ShowInfoDialogAction info(String title, String text, String ok, String cancel) {
        ShowInfoDialogRequest request = new ShowInfoDialogRequest();
        request.title = title;
        request.text = text;
        request.okText = ok;
        request.cancelText = cancel;
        request.showInMainActivity = true;
        ShowInfoDialogAction action = new ShowInfoDialogAction();
        action.setRequest(request);
        return action;
    }
}
