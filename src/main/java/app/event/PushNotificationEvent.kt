/*
 * Holds a notification string plus an optional success flag, message and confirmation, each null
 * until assigned.
 */
package app.event

import ua.com.cs.ifobs.mobile.core.model.dto.push.Confirmation3ds2

class PushNotificationEvent(var notification: String) {
    var success: Boolean? = null
    var message: String? = null
    var confirmation: Confirmation3ds2? = null
}
