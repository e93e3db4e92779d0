package ua.com.cs.ifobs.mobile.core.model.dto.common.user;

/**
 * Holds the logged-in user (app.session.UserSession is the implementation).
 */
public interface UserHolder {

    User getUser();

    void setUser(User user);
}
