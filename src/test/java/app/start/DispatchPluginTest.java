package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gwtplatform.dispatch.shared.UnsupportedActionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ua.com.cs.ifobs.mobile.core.exception.WrapperActionException;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingAction;
import ua.com.cs.ifobs.mobile.dispatch.action.deposit.GetLoyalInterestRateAction;
import ua.com.cs.ifobs.mobile.dispatch.action.common.ping.PingResult;

/** Actions sent to the started app the way the web UI sends them, through the Cordova plugin. */
@RunWith(RobolectricTestRunner.class)
public class DispatchPluginTest {

    @Test
    public void pingIsAnsweredThroughThePlugin() throws Exception {
        StartedApp.Answer answer = StartedApp.start().send(new PingAction());

        assertTrue(answer.ok);
        assertSame(PingResult.class, answer.value.getClass());
    }

    @Test
    public void anActionNoHandlerTakesFailsThroughThePlugin() throws Exception {
        StartedApp.Answer answer = StartedApp.start().send(new GetLoyalInterestRateAction());

        assertFalse(answer.ok);
        WrapperActionException failure = (WrapperActionException) answer.value;
        assertEquals(UnsupportedActionException.class.getName(), failure.exceptionClassName);
    }
}
