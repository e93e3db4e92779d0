package app.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.LabelState;
import app.event.SearchFilter;

/**
 * Stand-in for the device's camera QR scanner, which the app opens by posting a SearchFilter: a
 * view with the text the camera reads (typed in by the start's {"type": ...}) and "Scan" / "Cancel";
 * the scan comes back as the LabelState the app waits for.
 */
public final class QrScanner {

    private final Activity activity;
    private final EventBus eventBus;

    QrScanner(Activity activity, EventBus eventBus) {
        this.activity = activity;
        this.eventBus = eventBus;
        eventBus.register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpen(SearchFilter open) {
        EditText code = new EditText(activity);
        code.setHint("QR code");
        new AlertDialog.Builder(activity).setTitle("QR scanner").setView(code)
                .setPositiveButton("Scan", (dialog, which) -> eventBus.post(new LabelState(code.getText().toString())))
                .setNegativeButton("Cancel", (dialog, which) -> eventBus.post(new LabelState()))
                .setCancelable(false).show();
    }
}
