/*
 * Handles the cancel button of the card number dialog by passing null to the callback, when one is
 * set, and then hiding the dialog.
 */
package app.session.dialog;

import app.session.ResultCallback;

import android.view.View;

public class CardNoInputCancelListener implements android.view.View.OnClickListener {
    
    public final CardNoInputDialog dialog;
    public final ResultCallback callback;
    
    public CardNoInputCancelListener(CardNoInputDialog dialog, ResultCallback callback) {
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
