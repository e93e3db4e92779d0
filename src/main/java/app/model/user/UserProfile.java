/*
 * Mutable holder wrapping one User object passed to the constructor.
 */
package app.model.user;

import ua.com.cs.ifobs.mobile.core.model.dto.common.user.User;

public class UserProfile {

    public UserProfile(final User pUser) {
        user = pUser;
    }

    public User user;
}
