/*
 * Handles the reset button by hiding the dialog first and then sending the callback a new DTO.
 * That DTO is flagged as a reset and carries no amount filter.
 */
package app.session.dialog;

import app.session.ResultCallback;

import android.view.View;

import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTOImpl;

public class AmountFilterResetListener implements android.view.View.OnClickListener {

	public final AmountFilterDialog dialog;
	public final ResultCallback callback;

	public AmountFilterResetListener(AmountFilterDialog dialog, ResultCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		ShowAmountFilterDialogDTOImpl dto = new ShowAmountFilterDialogDTOImpl();
		dto.setIsReset(true);
		dialog.hide();

		callback.call(dto);
	}

}
