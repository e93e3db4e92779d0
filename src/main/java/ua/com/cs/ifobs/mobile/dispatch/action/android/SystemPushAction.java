package ua.com.cs.ifobs.mobile.dispatch.action.android;

import com.gwtplatform.dispatch.shared.UnsecuredActionImpl;

/**
 * Subscribes to system push events; each event answers with its value.
 */
public class SystemPushAction extends UnsecuredActionImpl<SystemPushResult> {

    public SystemPushAction() {
    }
}
