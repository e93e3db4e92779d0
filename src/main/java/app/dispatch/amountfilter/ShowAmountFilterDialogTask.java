/*
 * Runs on the UI thread to prepare and show the single shared amount-filter dialog. It points the
 * dialog's OK, cancel and clear buttons at listeners that report back through the dispatch
 * callback. It then resets every field to a default equals filter with empty amounts, and overlays
 * the state and amounts from the incoming filter data before showing the dialog. OK and clear
 * share one success callback, while cancel reports a failure.
 */
package app.dispatch.amountfilter;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.session.dialog.AmountFilterCancelListener;
import app.session.dialog.AmountFilterDialog;
import app.session.dialog.AmountFilterOkListener;
import app.session.dialog.AmountFilterResetListener;
import app.ui.resources.StringIds;

import android.view.View;
import android.widget.RadioButton;

import java.math.BigDecimal;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity;
import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.AmountFilterDTO;
import ua.com.cs.ifobs.mobile.core.model.dto.document.filter.amount.ShowAmountFilterDialogDTO;
import ua.com.cs.ifobs.mobile.core.model.enums.AmountFilterState;
import ua.com.cs.ifobs.mobile.dispatch.action.document.filter.amount.ShowAmountFilterDialogResult;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * <p>Task for showing dialog window.</p>
 * <p>Задача для показа диалогового окна.</p>
 */
public class ShowAmountFilterDialogTask implements Runnable {

    /**
     * Initial filter data; its AmountFilterDTO, when present, pre-fills the dialog over the
     * defaults.
     */
    public final ShowAmountFilterDialogDTO dialogDto;
    /**
     * Dispatch callback that receives the outcome of the dialog from the button listeners.
     */
    public final Callback callback;

    /**
     * @param resolver обработчик
     *
     * @param dialogDto начальнные данные для фильтра
     * @param callback колбак
     */
    public ShowAmountFilterDialogTask(ShowAmountFilterDialogHandler resolver,
            final ShowAmountFilterDialogDTO dialogDto,
            final Callback callback) {
        super();
        this.dialogDto = dialogDto;
        this.callback = callback;
    }

    @Override
    public void run() {
        final ShowAmountFilterDialogDTO dialogDto = this.dialogDto;

        // The dialog is built on the static main activity; this runs on its UI thread because the
        // handler posts the task with runOnUiThread.
        final MainActivity activity = IfobsApplication.mainActivity;

        // Used by both the OK and the clear listeners. Whatever they pass is cast to
        // ShowAmountFilterDialogDTO and wrapped in the result, so any other type throws
        // ClassCastException here.
        ResultCallback dialogOkCallback = new ResultCallback() {
            @Override
            public void call(Object in) {
                ShowAmountFilterDialogDTO dto = (ShowAmountFilterDialogDTO) in;
                callback.onSuccess(new ShowAmountFilterDialogResult(dto));
            }
        };

        // Cancel ignores its argument and reports a failure with a null cause.
        ResultCallback cancelCallback = new ResultCallback() {

            @Override
            public void call(Object type) {
                callback.onFailure(null);
            }
        };
        // the dialog is created once and reused
        if (DialogUtils.modalDialog == null) {
            DialogUtils.modalDialog = new AmountFilterDialog(activity);
        }

        // Because one dialog instance is reused, the listeners are replaced on every run so they
        // hold this call's callback and data. All fields are reset below so nothing from an
        // earlier showing carries over.
        final AmountFilterDialog dialog = DialogUtils.modalDialog;
        dialog.okButton.setOnClickListener(new AmountFilterOkListener(dialog, dialogOkCallback, dialogDto));
        dialog.cancelButton.setOnClickListener(new AmountFilterCancelListener(dialog, cancelCallback));
        dialog.clearButton.setOnClickListener(new AmountFilterResetListener(dialog, dialogOkCallback));
        AmountFilterDTO amountFilterDTO = dialogDto.getAmountFilterDTO();

        // Defaults: equals state with only the equal radio checked, the to-row hidden, and all
        // amount and cop edits empty.
        dialog.selectedState = AmountFilterState.EQUALS;
        for (RadioButton radioButton : dialog.radioButtons) {
            radioButton.setChecked(false);
        }
        dialog.equalRadio.setChecked(true);

        dialog.amountFromEdit.setHint(StringIds.amount);
        dialog.amountFromEdit.setText("");
        dialog.copFromEdit.setText("");
        dialog.amountToLayout.setVisibility(View.GONE);
        dialog.amountToEdit.setText("");
        dialog.copToEdit.setText("");

        // Filter data overrides the defaults. A null state keeps the equals default, and a null
        // amount keeps its edits empty.
        if (amountFilterDTO != null) {
            AmountFilterState selectedState;
            if (amountFilterDTO.getAmountFilterState() != null) {
                selectedState = amountFilterDTO.getAmountFilterState();
                dialog.selectedState = selectedState;
                // Every radio is unchecked first; a state outside the chain below leaves none
                // checked, but updateAmountVisibility still runs with it.
                for (RadioButton radioButton : dialog.radioButtons) {
                    radioButton.setChecked(false);
                }
                if (selectedState == AmountFilterState.MORE) {
                    dialog.moreRadio.setChecked(true);
                } else if (selectedState == AmountFilterState.MORE_EQUAL) {
                    dialog.moreEqualRadio.setChecked(true);
                } else if (selectedState == AmountFilterState.LESS) {
                    dialog.lessRadio.setChecked(true);
                } else if (selectedState == AmountFilterState.LESS_WELL) {
                    dialog.lessWellRadio.setChecked(true);
                } else if (selectedState == AmountFilterState.EQUALS) {
                    dialog.equalRadio.setChecked(true);
                } else if (selectedState == AmountFilterState.RANGE) {
                    dialog.rangeRadio.setChecked(true);
                }
                // Shows or hides the amount rows for the chosen state, since the defaults hid the
                // to-row.
                dialog.updateAmountVisibility(selectedState);
            }

            if (amountFilterDTO.getAmount() != null) {
                BigDecimal amount = amountFilterDTO.getAmount();
                if (amount == null) {
                    dialog.amountFromEdit.setText("");
                    dialog.copFromEdit.setText("");
                } else {
                    // Fills the from pair of edits from the amount through the dialog's own
                    // helper.
                    dialog.setAmountFields(amount, dialog.amountFromEdit, dialog.copFromEdit);
                }
            }

            if (amountFilterDTO.getAmountTo() != null) {
                BigDecimal amount = amountFilterDTO.getAmountTo();
                if (amount == null) {
                    dialog.amountToEdit.setText("");
                    dialog.copToEdit.setText("");
                } else {
                    // Same as for the from amount, but into the to pair of edits.
                    dialog.setAmountFields(amount, dialog.amountToEdit, dialog.copToEdit);
                }
            }
        }

        // Clears validation errors left from a previous showing before the dialog is displayed.
        dialog.amountFromEdit.setError(null);
        dialog.amountToEdit.setError(null);
        DialogUtils.showDialog(DialogUtils.modalDialog);
    }
}
