/*
 * Click listener that forwards its fixed FloatingButtonAction to a ResultCallback each time its
 * view is clicked.
 */
package app.floatingbutton;

import app.session.ResultCallback;

import android.view.View;

import ua.com.cs.ifobs.mobile.core.model.enums.FloatingButtonAction;

public final class FloatingButtonActionListener implements View.OnClickListener {

    public final FloatingButtonAction action;

    public final ResultCallback handler;

    public FloatingButtonActionListener(ResultCallback handler, FloatingButtonAction action) {
        this.handler = handler;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is ignored; only the action given at construction is passed on.
        this.handler.call(action);
    }
}
