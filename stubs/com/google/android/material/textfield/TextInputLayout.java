// Stand-in for Material's TextInputLayout: a vertical android.widget.LinearLayout around the input field.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    private CharSequence error;

    /** Shows the error on the field inside, with the platform's EditText error; null clears it. */
    public void setError(CharSequence error) {
        this.error = error;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                ((EditText) getChildAt(i)).setError(error);
            }
        }
    }

    public CharSequence getError() {
        return error;
    }
}
