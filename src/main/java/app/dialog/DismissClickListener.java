/*
 * Click handler that runs an action and then dismisses its InputDialog.
 */
package app.dialog;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DismissClickListener implements View.OnClickListener {
    public final InputDialog dialog;
    public final Function0 action;

    @Override
    public final void onClick(View view) {
        // The action runs first, so if it throws, the dialog is not dismissed.
        this.action.invoke();
        this.dialog.dismiss();
    }

    public DismissClickListener(InputDialog dialog, Function0 action) {
        this.dialog = dialog;
        this.action = action;
    }
}
