/*
 * Handles the cancel button of the amount filter dialog. It passes null to the callback, if one is
 * set, and then hides the dialog.
 */
package app.session.dialog;

import app.session.ResultCallback;

import android.view.View;

public class AmountFilterCancelListener implements android.view.View.OnClickListener {

	public final AmountFilterDialog dialog;
	public final ResultCallback callback;

	public AmountFilterCancelListener(AmountFilterDialog dialog, ResultCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ResultCallback clb = callback;
		if (clb != null) {
			clb.call(null);
		}

		dialog.hide();
	}

}
