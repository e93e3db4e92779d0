/*
 * Static slot for the app component; it stays null until some code assigns it.
 */
package app.service.holder;

import app.session.di.AppComponentImpl;

public final class ServiceHolder {

    public static AppComponentImpl component = null;

}
