/*
 * Relays an OptionDialog's dismissal to the onDismiss function held by its builder.
 */
package app.dialog;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final OptionDialog host;

    @Override
    public final void onDismiss(DialogInterface it) {
        // The function is read at dismiss time, not at construction, so builder changes made later
        // still take effect.
        Function0 onDismiss = this.host.getBuilder().getOnDismiss();
        onDismiss.invoke();
    }

    public DialogDismissListener(OptionDialog host) {
        this.host = host;
    }
}
