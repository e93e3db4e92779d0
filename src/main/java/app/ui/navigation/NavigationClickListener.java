package app.ui.navigation;

/**
 * Listener for the side menu's entries, given to NavigationMenu's factory.
 */
public class NavigationClickListener {

    public NavigationClickListener() {
    }
}
