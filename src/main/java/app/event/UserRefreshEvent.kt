/*
 * Wraps a refreshed User object in a read-only property.
 */
package app.event

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User

class UserRefreshEvent(val newUser: User)
