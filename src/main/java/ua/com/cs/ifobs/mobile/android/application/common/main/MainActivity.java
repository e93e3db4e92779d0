package ua.com.cs.ifobs.mobile.android.application.common.main;

import android.app.Fragment;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import org.apache.cordova.ConfigXmlParser;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLSession;

import app.core.AppConfig;
import app.core.DialogUtils;
import app.core.FileMeta;
import app.core.FileUtils2;
import app.event.AddressBook;
import app.event.CategoryNode;
import app.event.DeviceInfo;
import app.event.EnabledFlag;
import app.event.ErrorEvent;
import app.event.LabelState;
import app.event.LinkTarget;
import app.event.PagingState;
import app.event.ProfileSummary;
import app.event.RatingSummary;
import app.event.RawDataEvent;
import app.event.SearchFilter;
import app.event.ShareItem;
import app.event.VisibilityState;
import app.main.R;
import app.model.user.UserBadge;
import app.model.user.UserBlocked;
import app.model.user.UserName;
import app.model.user.UserSettings;
import app.model.user.UserVerified;
import app.model.user.UserItemType;
import app.session.ResultCallback;
import app.webview.avatar.AvatarWebView;
import app.webview.client.MessageBridgeInterface;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.android.application.common.navigation.NavigationMenu;
import ua.com.cs.ifobs.mobile.android.application.common.web.CustomSystemWebView;
import ua.com.cs.ifobs.mobile.core.model.enums.ItemType;
import ua.com.cs.ifobs.mobile.core.model.enums.PermissionRequestType;
import ua.com.cs.ifobs.mobile.dispatch.utils.Callback;

/**
 * The Cordova host: shows the web UI of this device type, whose actions reach the native handlers
 * through the plugin named in res/xml/config.xml.
 */
public class MainActivity extends FragmentActivity {

    private static final String TAG = "IFOBS.MainActivity";
    /** Request code of the gallery pick that ChoosePhotoRunnable starts. */
    private static final int GALLERY_REQUEST = 44;

    /** Callbacks waiting for an activity result, by request code. */
    public final Map<Integer, Callback> activityCallbacks = new HashMap<>();
    /** Callbacks of IfobsApplication.selectFile, answered with the picked file's FileMeta. */
    public final Map<Integer, Callback> selectFileCallbacks = new HashMap<>();
    public final Map<PermissionRequestType, ResultCallback<Boolean>> permissionCallbacks = new HashMap<>();

    public EventBus eventBus;
    public NavigationMenu drawerMenu;
    public View drawerView;
    public Fragment contentFragment;
    public AvatarWebView appView;
    public MessageBridgeInterface cordovaInterface;

    public static void verifyHostname(String host, SSLSession session) {
        Log.d(TAG, "verify host " + host);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IfobsApplication.mainActivity = this;
        IfobsApplication.currentActivity = this;
        IfobsApplication.activity = this;
        eventBus = IfobsApplication.eventBus;

        ConfigXmlParser parser = new ConfigXmlParser();
        parser.parse(this);
        cordovaInterface = new MessageBridgeInterface(this, this);
        CustomSystemWebView webView = new CustomSystemWebView(this);
        appView = new AvatarWebView(webView, parser.getPreferences());
        appView.init(cordovaInterface, parser.getPluginEntries(), parser.getPreferences());
        drawerView = appView.getView();
        setContentView(R.layout.main_screen);
        ((ViewGroup) findViewById(R.id.content)).addView(drawerView, 0);
        findViewById(R.id.headerBackButton).setOnClickListener(v -> openItem(ItemType.HOME));
        findViewById(R.id.headerRefreshButton).setOnClickListener(v -> ((WebView) appView.getView()).reload());
        eventBus.register(this);

        String deviceType = DialogUtils.getDeviceType();
        appView.loadUrl("file:///android_asset/www/" + deviceType + "/index.html" + AppConfig.buildQueryString(deviceType));
    }

    /** Lets the user pick a file for a message attachment, as IfobsApplication.selectFile does. */
    public void showMessage(int requestCode, String mimeType, Callback callback) {
        IfobsApplication.instance.selectFile(requestCode, mimeType, callback);
    }

    /** Opens an item of the app, as a click on its menu entry does. */
    public void openItem(ItemType itemType) {
        eventBus.post(new UserItemType(itemType));
    }

    /** The web UI is up: the splash screen goes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideSplash(AddressBook event) {
        findViewById(R.id.splash).setVisibility(View.GONE);
    }

    /** Asks the bank whether scheduled maintenance is on; the answer goes back as an EnabledFlag. */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    public void onCheckMaintenance(DeviceInfo event) {
        eventBus.post(new EnabledFlag(Boolean.TRUE.equals(IfobsApplication.instance.component.userServiceProvider.get()
                .getCommonSystemSettings().getSettings().scheduledMaintenance)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeaderLabel(UserName event) {
        ((TextView) findViewById(R.id.headerLabel)).setText(event.name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeButton(UserBlocked event) {
        findViewById(R.id.headerBackButton).setVisibility(event.blocked ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeaderButtons(UserVerified event) {
        findViewById(R.id.headerRefreshButton).setVisibility(event.verified ? View.VISIBLE : View.GONE);
    }

    /** Opens the side menu. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowMenu(UserSettings event) {
        if (drawerMenu == null) {
            drawerMenu = new NavigationMenu(eventBus);
        }
        findViewById(R.id.menuPanel).setVisibility(View.VISIBLE);
        getFragmentManager().beginTransaction().replace(R.id.menuPanel, drawerMenu).commit();
    }

    /** Shows the soft keyboard for the web UI and tells the keyboard's subscribers. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowKeyboard(ShareItem event) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(appView.getView(), 0);
        eventBus.post(new PagingState(true, IfobsApplication.keyboardHeight, 0));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideKeyboard(UserBadge event) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(appView.getView().getWindowToken(), 0);
        eventBus.post(new PagingState(false, 0, 0));
    }

    /** Opens zxing's QR scanner; what it reads comes back as a LabelState (onActivityResult). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScanQr(SearchFilter event) {
        new IntentIntegrator(this).setDesiredBarcodeFormats(IntentIntegrator.QR_CODE).initiateScan();
    }

    /** The 3-D Secure page: a WebView loads the bank's ACS form; its back button cancels as Cancel3DSecureHandler does. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShow3DSecure(RawDataEvent event) {
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        ViewGroup webViewLayout = findViewById(R.id.webViewLayout);
        webViewLayout.removeAllViews();
        webViewLayout.addView(webView);
        webView.loadDataWithBaseURL(null, event.getData(), "text/html", "UTF-8", null);
        findViewById(R.id.back3DSecureButton).setOnClickListener(v -> {
            eventBus.post(new RatingSummary());
            eventBus.post(new CategoryNode());
        });
        findViewById(R.id.web3dSecureContainer).setVisibility(View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHide3DSecure(CategoryNode event) {
        ((ViewGroup) findViewById(R.id.webViewLayout)).removeAllViews();
        findViewById(R.id.web3dSecureContainer).setVisibility(View.GONE);
    }

    /** Shows the bank's contacts in the bottom panel; a row calls or opens its contact. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowContacts(ProfileSummary event) {
        DialogUtils.INSTANCE.showContactPicker(IfobsApplication.instance.component.appPreferencesProvider.get().getAllContacts(), this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onExit(VisibilityState event) {
        finish();
    }

    public Object handleCordovaMessage(String id) {
        if ("exit".equals(id)) {
            finish();
        } else if ("onReceivedError".equals(id)) {
            eventBus.post(new ErrorEvent(new IllegalStateException("The web page failed to load")));
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Callback selectFileCallback = selectFileCallbacks.remove(requestCode);
        if (selectFileCallback != null) {
            onFileSelected(selectFileCallback, resultCode, intent);
            return;
        }
        if (requestCode == GALLERY_REQUEST && resultCode == RESULT_OK && intent != null && intent.getData() != null) {
            eventBus.post(new LinkTarget(intent.getData()));
            return;
        }
        Callback callback = activityCallbacks.remove(requestCode);
        if (callback != null) {
            if (resultCode == RESULT_OK && intent != null && intent.getData() != null) {
                callback.onSuccess(intent.getData().toString());
            } else {
                callback.onFailure(new IllegalStateException("canceled"));
            }
            return;
        }
        IntentResult scan = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scan != null) {
            eventBus.post(scan.getContents() == null ? new LabelState() : new LabelState(scan.getContents()));
            return;
        }
        cordovaInterface.onActivityResult(requestCode, resultCode, intent);
    }

    private void onFileSelected(Callback callback, int resultCode, Intent intent) {
        if (resultCode != RESULT_OK || intent == null || intent.getData() == null) {
            callback.onFailure(new IllegalStateException("canceled"));
            return;
        }
        try {
            Uri uri = intent.getData();
            String name = uri.getLastPathSegment();
            long size;
            try (AssetFileDescriptor descriptor = getContentResolver().openAssetFileDescriptor(uri, "r")) {
                size = descriptor.getLength();
            }
            callback.onSuccess(new FileMeta(uri.toString(), name, FileUtils2.computeFileHash(uri, this), size));
        } catch (Exception e) {
            callback.onFailure(e);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == android.content.pm.PackageManager.PERMISSION_GRANTED;
        }
        for (PermissionRequestType type : PermissionRequestType.values()) {
            if (type.getRequestCode() == requestCode) {
                ResultCallback<Boolean> callback = permissionCallbacks.remove(type);
                if (callback != null) {
                    callback.call(granted);
                }
            }
        }
        try {
            cordovaInterface.onRequestPermissionResult(requestCode, permissions, grantResults);
        } catch (org.json.JSONException e) {
            Log.e(TAG, "permission result", e);
        }
    }

    @Override
    protected void onDestroy() {
        eventBus.unregister(this);
        if (appView != null) {
            appView.handleDestroy();
        }
        super.onDestroy();
    }
}
