/*
 * Asks the user what to do about an expiring password, reports the chosen action to the callback
 * and then dismisses itself. A forced change hides the discard button and never shows the later
 * button. Otherwise the message states the days left, with a noun form chosen for that number. The
 * dialog cannot be cancelled, so the user has to press a button.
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
import android.widget.Button;
import android.widget.TextView;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.dto.common.user.PasswordExpiresRequest;
import ua.com.cs.ifobs.mobile.core.model.enums.PasswordExpiresActionType;

public  class PasswordExpiresDialog extends Dialog {
	
	public PasswordExpiresDialog(Context context, PasswordExpiresRequest request, final ResultCallback<PasswordExpiresActionType> callback) {
		super(context);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.dialog_password_expires);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		Button changeButton = (Button) findViewById(ResourceIds.change);
		Button discardButton = (Button) findViewById(ResourceIds.discard);
		TextView dialogText = (TextView) findViewById(ResourceIds.dialogText);
		
		if(request.isForceChange()) {
			discardButton.setVisibility(View.GONE);
			dialogText.setText(context.getString(StringIds.password_force_change_message));
		}
		else {
			int days = request.getDays();
			String daysString = String.valueOf(days);

            // Chooses the noun form from the number: exactly 11 to 14 use days_5_0, other numbers
            // ending in 1 use day_1 (21), numbers ending in 2 to 4 use days_2_4 (23), and the rest
            // use days_5_0 (25).
            if (daysString.matches("^11|12|13|14$")) {
                daysString = days + " " + IfobsApplication.instance.getString(StringIds.days_5_0);
            } else if (daysString.endsWith("1")) {
                daysString = days + " " + IfobsApplication.instance.getString(StringIds.day_1);
            } else if (daysString.matches("^[\\d]*[2-4]$")) {
                daysString = days + " " + IfobsApplication.instance.getString(StringIds.days_2_4);
            } else {
                daysString = days + " " + IfobsApplication.instance.getString(StringIds.days_5_0);
            }
			dialogText.setText(context.getString(StringIds.password_expires_message, daysString));
		}
		
		changeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.call(PasswordExpiresActionType.CHANGE);
				dismiss();
			}
		});
		
		discardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				callback.call(PasswordExpiresActionType.DISCARD);
				dismiss();
			}
		});
		
		// The later button is shown and handled only when the change is not forced.
		if(!request.isForceChange()) {
			Button laterButton = (Button) findViewById(ResourceIds.later);
			laterButton.setVisibility(View.VISIBLE);
			laterButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					callback.call(PasswordExpiresActionType.LATER);
					dismiss();
				}
			});			
		}
       
        setCancelable(false);
		
	}
}
