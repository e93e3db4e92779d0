/*
 * Accepts the card number on OK only if it has exactly 16 characters once spaces are removed.
 * Otherwise it marks the field as required and leaves the dialog open.
 */
package app.session.dialog;

import app.session.ResultCallback;
import app.ui.resources.StringIds;

import android.view.View;

import ua.com.cs.ifobs.mobile.core.model.dto.common.input.ShowCardNoInputDialogResponseImpl;

public class CardNoInputOkListener implements android.view.View.OnClickListener {
    
    public final CardNoInputDialog dialog;
	public final ResultCallback callback;
	
	public CardNoInputOkListener(CardNoInputDialog dialog, ResultCallback callback) {
		this.dialog = dialog;
		this.callback = callback;
	}
	
	@Override
	public void onClick(final View v) {
	    
	    String cardNo = dialog.cardNoInput.getText().toString().replace(" ", "");

	    boolean isFilled;
	    // The field's formatting keeps only digits, so this means sixteen digits, as in 1234 5678
	    // 9012 3456.
	    if (cardNo.length() != 16) {
	        dialog.cardNoInput.setError(dialog.getContext().getResources().getString(StringIds.required));
	        isFilled = false;
	    } else {
	        isFilled = true;
	    }
        
	    // The callback gets the digits without spaces before the dialog is hidden.
	    if (isFilled){
	        ShowCardNoInputDialogResponseImpl cardNoDto = new ShowCardNoInputDialogResponseImpl();
	        cardNoDto.setCardNo(cardNo);
	        
	        callback.call(cardNoDto);
	        
	        dialog.hide();
	    }
	}
	
}
