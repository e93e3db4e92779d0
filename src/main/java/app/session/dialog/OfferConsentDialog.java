/*
 * Shows the offer agreement layout in a full-screen dialog theme, with a single OK button that
 * dismisses it.
 */
package app.session.dialog;

import app.ui.resources.LayoutIds;
import app.ui.resources.ResourceIds;
import app.ui.resources.ThemeIds;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

/**
 * Диалог для отображения текста Договора Оферты
 */
public class OfferConsentDialog extends Dialog {

    public OfferConsentDialog(@NonNull Context context) {
        // The theme is passed to the super constructor because a dialog's theme is fixed when the
        // dialog is created.
        super(context, ThemeIds.fullScreenDialog);
        setContentView(LayoutIds.offer_consent_dialog);

        Button okButton = (Button) findViewById(ResourceIds.dialogOk);

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferConsentDialog.this.dismiss();
            }
        });
    }
}
