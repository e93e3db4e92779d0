/*
 * Wraps an updated User object in a read-only property.
 */
package app.event

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User

class UserUpdateEvent(val newUser: User)
