/*
 * Runnable that creates a new connect-certificate dialog, stores it on the owning handler and
 * shows it through the current activity's support fragment manager, tagged with the dialog class
 * name.
 */
package actions.settings.certificate;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.dialog.ConnectCertificateFragmentDialog;

public final class ConnectCertificateDialogRunnable implements Runnable {

	public final ConnectCertificateHandler owner;

	@Override
	public void run() {
		// The dialog is stored on owner before the activity check, so owner.dialog is replaced
		// even when showing fails.
		owner.dialog = new ConnectCertificateFragmentDialog();
		FragmentActivity fragmentActivity = IfobsApplication.currentActivity;

		if (fragmentActivity != null) {
			FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
			if (fragmentManager != null) {
				owner.dialog.show(fragmentManager, ConnectCertificateFragmentDialog.class.getName());
				return;
			}
		}
		// Reached when there is no current activity or it returns no fragment manager.
		throw new IllegalStateException("There's no fragment manager");
	}

	public ConnectCertificateDialogRunnable(ConnectCertificateHandler owner) {
		this.owner = owner;
	}
}
