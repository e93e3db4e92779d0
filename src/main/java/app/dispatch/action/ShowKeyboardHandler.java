/*
 * Handles a show-keyboard action by posting a new ShareItem event on the injected EventBus, then
 * synchronously returns an empty ShowKeyboardResult.
 */
package app.dispatch.action;

import app.dispatch.base.BaseActionHandler;
import app.event.ShareItem;

import com.gwtplatform.dispatch.server.ExecutionContext;

import org.greenrobot.eventbus.EventBus;

import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowKeyboardAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.ShowKeyboardResult;

public class ShowKeyboardHandler extends BaseActionHandler<ShowKeyboardAction, ShowKeyboardResult> {


    /**
     * EventBus the ShareItem is posted to; it is set by ShowKeyboardHandlerFactory and must be
     * non-null before handle runs.
     */
    public EventBus keyboard;

    public ShowKeyboardHandler() {
        super(ShowKeyboardAction.class);
    }

    @Override public ShowKeyboardResult handle(final ShowKeyboardAction action, final ExecutionContext context) {
        ShareItem item = new ShareItem();
        // Subscribers to ShareItem on this bus react to the event; the handler waits for none of
        // them before returning.
        keyboard.post(item);
        return new ShowKeyboardResult();
    }
}
