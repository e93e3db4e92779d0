/*
 * Answers a connectivity-check action by asking the Android connectivity service whether an active
 * network exists. The service is reached through the application's current activity. execute has
 * two outcomes. Without a usable network it throws a ServerException with the no-internet code.
 * Otherwise it returns a result whose response marks the connection as available, so the response
 * itself never reports an unavailable connection.
 */
package app.dispatch.connection;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import app.dispatch.base.BaseActionHandler;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.exception.ServerException;
import ua.com.cs.ifobs.mobile.core.model.dto.service.connection.CheckConnectionResponse;
import ua.com.cs.ifobs.mobile.dispatch.action.service.connection.CheckInternetConnectionAction;
import ua.com.cs.ifobs.mobile.dispatch.action.service.connection.CheckInternetConnectionResult;

/**
 * Handler for processing {@link CheckInternetConnectionAction} actions.
 */
public class CheckInternetConnectionHandler extends BaseActionHandler {

    /**
     * Default constructor.
     */
    public CheckInternetConnectionHandler() {
        super(CheckInternetConnectionAction.class);
    }

    /**{@inheritDoc} */
    @Override
    public Result execute(final Action action, final ExecutionContext context) {
        // Requires IfobsApplication.currentActivity to be set, because the system service is
        // looked up through that activity.
        ConnectivityManager cm = (ConnectivityManager) IfobsApplication.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null active network means there is no default network. A link that is still connecting
        // counts as connected.
        boolean isConnected = activeNetwork != null &&
                              activeNetwork.isConnectedOrConnecting();
        if (!isConnected) {
            throw new ServerException(ServerException.ErrorCode.NO_INTERNET_CONNECTION);
        }
        CheckConnectionResponse response = new CheckConnectionResponse();
        response.setConnectionAvailable(true);
        return new CheckInternetConnectionResult(response);
    }
}
