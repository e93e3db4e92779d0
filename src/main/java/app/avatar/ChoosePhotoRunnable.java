/*
 * Shows the photo-source popup built by AvatarChooser and acts on the tag the user picks. Loading
 * opens the system picker through a chooser. Taking a photo clears a temp folder in external cache
 * and starts PhotoActivity with a fresh target path and the chooser key. Cancelling hides the
 * panel. It must run on the UI thread, which is why AvatarChooser posts it with runOnUiThread.
 */
package app.avatar;

import app.core.DialogUtils;
import app.session.ResultCallback;
import app.ui.resources.StringIds;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import ua.com.cs.ifobs.mobile.android.activity.PhotoActivity;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

public class ChoosePhotoRunnable implements Runnable {
    final public AvatarChooser chooser;
    final public Activity activity;
    final public String key;

    public ChoosePhotoRunnable(AvatarChooser chooser, Activity activity, String key) {
        this.chooser = chooser;
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void run() {
        DialogUtils.showPopupPanel(activity.getString(StringIds.choosePhotoSource), null, chooser.options, new ResultCallback() {
            @Override
            public void call(Object obj) {
                String tag = (String) obj;

                if ("LOAD_PHOTO".equals(tag)) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    Activity topActivity = IfobsApplication.topActivity;
                    // The picker is started from topActivity, so its result returns to that
                    // activity with request code 44.
                    Intent chooserIntent = Intent.createChooser(intent, topActivity.getString(StringIds.choosePhotoSource));

                    int PHOTO_ID = 44;
                    topActivity.startActivityForResult(chooserIntent, PHOTO_ID);
                } else if ("MAKE_PHOTO".equals(tag)) {
                    Intent intentCam = new Intent(IfobsApplication.topActivity, PhotoActivity.class);
                    intentCam.putExtra("IntentType", 0);
                    // AvatarChooser.onMakePhoto delivers only an ImageLink whose caption equals
                    // this key.
                    intentCam.putExtra("SELECT_KEY", key);
                    File dir = new File(IfobsApplication.appContext.getExternalCacheDir(), "temp"); //where temp images are
                    // Old captures are removed before each new one, so earlier temp images do not
                    // pile up.
                    if (dir.exists()) {
                        for (File file : dir.listFiles()) {
                            file.delete();
                        }
                    } else {
                        dir.mkdirs();
                    }
                    // A timestamp down to milliseconds keeps file names apart between quick
                    // successive captures.
                    DateFormat df = new SimpleDateFormat("dd-MM-yy-HH-mm-ss-SSS", Locale.ENGLISH);
                    String date = df.format(new Date());
                    File ditempu = new File(IfobsApplication.appContext.getExternalCacheDir(), "temp");
                    File file = new File(ditempu, "Photo-" + date + ".png");
                    // Only the path is passed; the file itself is not created here.
                    intentCam.putExtra("PhotoPath", file.getAbsolutePath());
                    IfobsApplication.topActivity.startActivity(intentCam);
                } else if ("CANCEL_PHOTO".equals(tag)) {
                    DialogUtils.hideButtonPanel(activity);
                }
            }
        }, activity);
    }
}
