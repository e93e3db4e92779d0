package app.service.holder;

import app.di.component.ActionBinder;

public final class ServiceHolder {

    /**
     * Process-wide static slot that stays null until some code assigns it.
     */
    public static ActionBinder service = null;

}
