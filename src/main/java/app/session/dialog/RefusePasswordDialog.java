/*
 * Asks the user to confirm refusing a password change. OK is enabled only when the checkbox is
 * ticked, and pressing back reports a cancel through the second callback.
 */
package app.session.dialog;

import app.session.ResultCallback;
import app.ui.resources.ResourceIds;
import app.ui.resources.LayoutIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

public class RefusePasswordDialog extends Dialog {

	public ResultCallback<Void> cancelCallback;

	public RefusePasswordDialog(final Context context, final ResultCallback<Boolean> okCallback, final ResultCallback<Void> cancelCallback) {
		super(context);

		this.cancelCallback = cancelCallback;

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.dialog_refuse_password_change);
		setCancelable(false);

		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		final TextView okButton = (TextView)findViewById(ResourceIds.refuse_password_button_ok);

		TextView title = (TextView)findViewById(ResourceIds.dialogTitle);

		title.setText(StringIds.refuse_password_dialog_title);

		final CheckBox checkBox = (CheckBox)findViewById(ResourceIds.refuse_password_checkbox);

		findViewById(ResourceIds.refuse_password_checkbox).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Checked again on every checkbox click, so unticking disables OK again.
				okButton.setEnabled(checkBox.isChecked());
			}
		});

		findViewById(ResourceIds.refuse_password_button_ok).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The dialog is dismissed before the callback runs, so the callback runs with the
				// dialog already closed.
				dismiss();
				okCallback.call(true);
			}
		});
	}

	@Override
	public void onBackPressed() {

		super.onBackPressed();

		// The dialog is not cancelable, so the base back handling leaves it open; this call and
		// the dismiss that follows are what close it.
		this.cancelCallback.call(null);
		this.dismiss();
	}
}
