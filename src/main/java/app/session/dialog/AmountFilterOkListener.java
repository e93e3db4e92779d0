/*
 * Checks the amount filter dialog's inputs when OK is pressed and, if they pass, returns the DTO
 * through the callback holding a new amount filter. Each failed check puts an error on one field,
 * focuses it and returns early. The dialog then stays open and the callback is not called. The
 * state selected in the dialog decides whether an upper bound is also read and checked.
 */
package app.session.dialog;

import app.session.ResultCallback;

import android.view.View;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.AmountFilterDTOImpl;
import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AmountFilterState;
import app.ui.resources.StringIds;

public class AmountFilterOkListener implements android.view.View.OnClickListener {

	public final AmountFilterDialog dialog;
	public final ResultCallback callback;
	public final ShowAmountFilterDialogDTO dto;

	public AmountFilterOkListener(AmountFilterDialog dialog, ResultCallback callback, ShowAmountFilterDialogDTO dto) {
		this.dialog = dialog;
		this.callback = callback;
		this.dto = dto;
	}

	@Override
	public void onClick(final View v) {
		AmountFilterDialog dialog = this.dialog;
		ResultCallback callback = this.callback;
		ShowAmountFilterDialogDTO dto = this.dto;
		AmountFilterDTOImpl amountFilterDTO = new AmountFilterDTOImpl();
		amountFilterDTO.setAmountFilterState(dialog.selectedState);

		final String amountFrom = dialog.amountFromEdit.getText().toString();
		final String cents = dialog.copFromEdit.getText().toString();

		// A lower amount counts as missing only when both parts are empty; if one part is filled,
		// parsing still runs.
		if (amountFrom.isEmpty() && cents.isEmpty()) {
			dialog.amountFromEdit.setError(dialog.getContext().getResources().getString(
					StringIds.required));
			dialog.amountFromEdit.requestFocus();
			return;
		}

		BigDecimal amount = dialog.parseAmount(amountFrom, cents);
		if (amount.compareTo(BigDecimal.ZERO) <= 0) {
			dialog.amountFromEdit.setError(dialog.getContext().getResources().getString(
					StringIds.amountMustExceedZero));
			dialog.amountFromEdit.requestFocus();
			return;
		}
		amountFilterDTO.setAmount(amount);

		// Only a range needs the upper bound; other states carry just the lower amount.
		if (dialog.selectedState == AmountFilterState.RANGE) {

			final String amountTo = dialog.amountToEdit.getText().toString();
			final String copsTo = dialog.copToEdit.getText().toString();
			if (amountTo.isEmpty() && copsTo.isEmpty()) {
				dialog.amountToEdit.setError(dialog.getContext().getResources().getString(
						StringIds.required));
				dialog.amountToEdit.requestFocus();
				return;
			}

			BigDecimal amountToDecimal = dialog.parseAmount(amountTo, copsTo);
			if (amountToDecimal.compareTo(BigDecimal.ZERO) <= 0) {
				dialog.amountToEdit.setError(dialog.getContext().getResources()
						.getString(StringIds.amountMustExceedZero));
				dialog.amountToEdit.requestFocus();
				return;
			}

			// The upper bound must be strictly larger: from 100 to 100 is rejected, and the error
			// goes on the lower field.
			if (amountToDecimal.compareTo(amount) <= 0) {
				dialog.amountFromEdit.setError(dialog.getContext().getResources()
						.getString(StringIds.amountToMustExceedAmountFrom));
				dialog.amountFromEdit.requestFocus();
				return;
			}
			amountFilterDTO.setAmountTo(amountToDecimal);
		}

		dto.setAmountFilterDTO(amountFilterDTO);

		// False marks a real filter, unlike the DTO sent by the reset button.
		dto.setIsReset(false);
		callback.call(dto);

		dialog.hide();
	}
}
