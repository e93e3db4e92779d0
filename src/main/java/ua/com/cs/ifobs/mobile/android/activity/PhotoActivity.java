package ua.com.cs.ifobs.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

import app.core.AppConfig;
import app.model.image.ImageLink;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/**
 * Takes a photo with the camera app. Started with the extras IntentType (0 = camera), SELECT_KEY
 * (the request key) and PhotoPath (the file to write); a taken photo is posted as an ImageLink
 * captioned with the key, then the activity closes.
 */
public class PhotoActivity extends Activity {
    public static final int CAMERA_REQUEST = 1;

    public String selectKey;
    public File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectKey = getIntent().getStringExtra("SELECT_KEY");
        photoFile = new File(getIntent().getStringExtra("PhotoPath"));
        if (savedInstanceState != null) {
            return;
        }
        photoFile.getParentFile().mkdirs();
        Uri output = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(this, AppConfig.fileProviderAuthority, photoFile)
                : Uri.fromFile(photoFile);
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.putExtra(MediaStore.EXTRA_OUTPUT, output);
        capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (capture.resolveActivity(getPackageManager()) == null) {
            finish();
            return;
        }
        startActivityForResult(capture, CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAMERA_REQUEST && resultCode == RESULT_OK && photoFile.exists()) {
            IfobsApplication.eventBus.post(new ImageLink(Uri.fromFile(photoFile), selectKey));
        }
        finish();
    }
}
