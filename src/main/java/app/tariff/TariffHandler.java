/*
 * Opens a tariff link from a ShowTariffAction with DialogUtils.openUrl on the calling thread. It
 * returns null and never uses the callback.
 */
package app.tariff;

import app.core.DialogUtils;
import app.dispatch.action.AbstractActionHandler;

import com.gwtplatform.dispatch.server.ExecutionContext;
import com.gwtplatform.dispatch.shared.Action;
import com.gwtplatform.dispatch.shared.Result;

import ua.com.cs.ifobs.mobile.dispatch.action.catalog.ShowTariffAction;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

public class TariffHandler extends AbstractActionHandler {

	public TariffHandler() {
		super(ShowTariffAction.class);
	}

	@Override
	public Result execute(Action genAction, ExecutionContext context, Callback callback) {
		ShowTariffAction action = (ShowTariffAction) genAction;

		String url = action.getUrl();

		if (!url.startsWith("http://") && !url.startsWith("https://")) {
			url = "http://" + url;
		}

		DialogUtils.openUrl(url);

		return null;
	}

}
