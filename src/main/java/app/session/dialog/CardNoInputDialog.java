/*
 * Shows a dialog for entering a card number and reformats the text after every edit into groups of
 * four digits, keeping the cursor near the edit. Touching outside or pressing back cannot dismiss
 * it. The OK and Cancel buttons are exposed as fields so that separate listeners can handle them.
 * Hiding the dialog also hides the soft keyboard.
 */
package app.session.dialog;

import app.core.DialogUtils;
import app.ui.resources.ResourceIds;
import app.ui.resources.LayoutIds;
import app.ui.resources.StringIds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class CardNoInputDialog extends Dialog {

	public final EditText cardNoInput;
    
    public Button okButton;
    public Button cancelButton;

	public CardNoInputDialog(final Context context) {
		super(context);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.card_no_input_filter);
		setCanceledOnTouchOutside(false);
		
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		
		TextView dialogTitleLabel = (TextView) findViewById(ResourceIds.dialogTitle);
		dialogTitleLabel.setText(StringIds.enter_card_no);
				
		cardNoInput = (EditText) findViewById(ResourceIds.input_card_no);
		cardNoInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
				}
			}
		});
		cardNoInput.addTextChangedListener(new TextWatcher() {
			
			boolean spaceRemovedBeforeTextChange;

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
				// True when the text about to be replaced is exactly one space, meaning the user
				// is deleting a group separator.
				spaceRemovedBeforeTextChange = " ".equals(s.subSequence(start, start + count).toString());
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The watcher is detached so that setting the formatted text does not run this
				// method again, and it is reattached at the end.
				cardNoInput.removeTextChangedListener(this);
				
				int cursorPos = cardNoInput.getSelectionStart();
				
				String result = formatString(s);
				
				cardNoInput.setText(result);
				
				// Shifts the cursor by the number of characters that formatting added or removed.
				// Typing 5 after 1234 with the cursor at 5 gives "1234 5", so 6 - 5 + 5 = 6, just
				// after the new digit.
				int newCursorPos = result.length() - s.length() + cursorPos;
				if (newCursorPos <= 0){
					newCursorPos = 0;
				}
				cardNoInput.setSelection(newCursorPos);
				
				// Formatting puts a deleted separator straight back, so the cursor instead steps
				// back one place past it.
				if (spaceRemovedBeforeTextChange) {
					cardNoInput.setSelection(cardNoInput.getSelectionStart() - 1);
					spaceRemovedBeforeTextChange = false;
				}
				
				cardNoInput.addTextChangedListener(this);
				
				
			}
		});
		
		okButton =  (Button) findViewById(ResourceIds.dialogOk);
       
        cancelButton = (Button) findViewById(ResourceIds.dialogCancel);
       
        setCancelable(false);
        
        
	}
	
	// Keeps only digits and groups them by four, separated by spaces
	private String formatString(Editable s ) {
		
		StringBuilder sb = new StringBuilder();
		
		int digitsCount = 0;
		
		for (int i = 0; i < s.length(); i++) {
			if (Character.isDigit(s.charAt(i))) {
				// Adds a space before the fifth, ninth and every later fourth digit, never before
				// the first.
				if (digitsCount % 4 == 0 && digitsCount > 0) {
					sb.append(" ");
				}
				sb.append(s.charAt(i));
				digitsCount++;
			}
		}
		
		return sb.toString();
	}
	
	@Override
	public void hide() {
		super.hide();

		DialogUtils.hideKeyboard(getContext(), cardNoInput);

	}
	
}
