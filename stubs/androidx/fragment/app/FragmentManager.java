// Stand-in for androidx.fragment's FragmentManager: a handle on the activity's android.app.FragmentManager, for DialogFragment.show.
package androidx.fragment.app;

public class FragmentManager {
    final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }
}
