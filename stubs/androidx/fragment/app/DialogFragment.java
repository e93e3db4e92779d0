// Stand-in for androidx.fragment's DialogFragment: an android.app.DialogFragment that is shown through the androidx FragmentManager.
package androidx.fragment.app;

@SuppressWarnings("deprecation")
public class DialogFragment extends android.app.DialogFragment {
    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        show(manager.platform, tag);
    }
}
