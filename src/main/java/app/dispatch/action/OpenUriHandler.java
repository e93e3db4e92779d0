/*
 * Handles an open-URI action synchronously by passing the action's URI to DialogUtils.openUrl,
 * then answering with an empty OpenUriResult.
 */
package app.dispatch.action;

import app.core.DialogUtils;
import app.dispatch.base.BaseActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;

import ua.com.cs.ifobs.mobile.dispatch.action.android.OpenUriAction;
import ua.com.cs.ifobs.mobile.dispatch.action.android.OpenUriResult;

/**
 * Handler for {@link OpenUriAction}
 */
public class OpenUriHandler extends BaseActionHandler<OpenUriAction, OpenUriResult>
{
    public OpenUriHandler()
    {
        super(OpenUriAction.class);
    }

    @Override
    public OpenUriResult handle(final OpenUriAction action, final ExecutionContext context)
    {
        DialogUtils.openUrl(action.getUri());
        // The result carries no data; it only tells the dispatcher that openUrl has returned.
        return new OpenUriResult();
    }
}
