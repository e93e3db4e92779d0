/*
 * Click listener that passes the floating button action held by a FloatingButtonDTO to a
 * ResultCallback on each click.
 */
package app.floatingbutton;

import app.session.ResultCallback;

import android.view.View;

import ua.com.cs.ifobs.mobile.core.model.dto.common.floating.FloatingButtonDTO;

public final class FloatingButtonDtoListener implements View.OnClickListener {

    public final FloatingButtonDTO dto;

    public final ResultCallback handler;

    public FloatingButtonDtoListener(ResultCallback handler, FloatingButtonDTO dto) {
        this.handler = handler;
        this.dto = dto;
    }

    @Override
    public void onClick(View v) {
        // The action is read from the DTO at click time rather than copied when the listener is
        // built.
        this.handler.call(dto.getFloatingButtonAction());
    }
}
