package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import co.infinum.goldfinger.MarshmallowGoldfinger;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import ua.com.cs.ifobs.mobile.android.gcm.GcmDispatchService;

/**
 * What reaches the started app from the device, as the system delivers it: an SMS from the SMS
 * Retriever (a broadcast to the app's receivers; the services they start are run), a push message
 * (a start of the app's messaging service) and a finger on the fingerprint reader stand-in.
 */
public final class Device {

    private Device() {
    }

    /** An SMS arrives: the SMS_RETRIEVED broadcast with its text. */
    public static void sms(String text) {
        Intent intent = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION);
        intent.putExtra(SmsRetriever.EXTRA_STATUS, new Status(CommonStatusCodes.SUCCESS));
        intent.putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, text);
        application().sendBroadcast(intent);
        runStartedServices();
    }

    /** The user picks this file in the system's file picker the app opened; false when no picker was open. */
    public static boolean pickFile(String path) throws Exception {
        ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity main =
                ua.com.cs.ifobs.mobile.android.application.IfobsApplication.mainActivity;
        if (main.selectFileCallbacks.isEmpty()) {
            return false;
        }
        openFileAccess();
        picked(main, main.selectFileCallbacks.keySet().iterator().next(), android.net.Uri.fromFile(new java.io.File(path).getAbsoluteFile()));
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The user picks this folder in the system's folder picker the app opened; false when no picker was open. */
    public static boolean pickFolder(String path) throws Exception {
        ua.com.cs.ifobs.mobile.android.application.common.main.MainActivity main =
                ua.com.cs.ifobs.mobile.android.application.IfobsApplication.mainActivity;
        if (main.activityCallbacks.isEmpty()) {
            return false;
        }
        Robolectric.setupContentProvider(DeviceStorage.class, DeviceStorage.AUTHORITY);
        picked(main, main.activityCallbacks.keySet().iterator().next(), DeviceStorage.tree(path));
        // the app goes on with the folder a second after the picker closes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return true;
    }

    /** The picker the app started for this request code closes with the user's pick. */
    private static void picked(android.app.Activity main, int requestCode, android.net.Uri uri) throws Exception {
        java.lang.reflect.Method result = main.getClass().getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(main, requestCode, android.app.Activity.RESULT_OK, new Intent().setData(uri));
    }

    /** The QR scanner the app opened reads this text, or is closed unread (null); false when no scanner was open. */
    public static boolean scan(String text) {
        android.app.Activity main = ua.com.cs.ifobs.mobile.android.application.IfobsApplication.mainActivity;
        for (org.robolectric.shadows.ShadowActivity.IntentForResult asked; (asked = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (com.google.zxing.client.android.Intents.Scan.ACTION.equals(asked.intent.getAction())) {
                shadowOf(main).receiveResult(asked.intent, text == null ? android.app.Activity.RESULT_CANCELED : android.app.Activity.RESULT_OK,
                        new Intent().putExtra(com.google.zxing.client.android.Intents.Scan.RESULT, text));
                shadowOf(Looper.getMainLooper()).idle();
                return true;
            }
        }
        return false;
    }

    /** The user holds a bank card with this number to the phone's NFC reader; false when the app read no cards. */
    public static boolean card(String number) {
        android.nfc.NfcAdapter nfc = android.nfc.NfcAdapter.getDefaultAdapter(application());
        if (!shadowOf(nfc).isInReaderMode()) {
            return false;
        }
        BankCard.number = number;
        shadowOf(nfc).dispatchTagDiscovered(android.nfc.Tag.createMockTag(new byte[] {4, 1, 2, 3},
                new int[] {android.nfc.tech.TagTechnology.ISO_DEP}, new android.os.Bundle[] {new android.os.Bundle()}, 0));
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    /** The folder in which the app keeps the user's key files, as a file manager shows it. */
    public static String keyFolder(String login) {
        java.io.File[] folders = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getFilesDir(), "certificate").listFiles();
        for (java.io.File folder : folders == null ? new java.io.File[0] : folders) {
            if (new java.io.File(folder, login + ".key").exists()) {
                return folder.getAbsolutePath();
            }
        }
        throw new IllegalStateException("The app keeps no key files of " + login);
    }

    /**
     * The key file that the bank's external authority of a certificate type issued to a user under a key password
     * ("TYPE:LOGIN:PASSWORD"), as the user keeps it in the device's downloads; its path.
     */
    public static String externalKey(bank.Bank server, String... typeLoginPassword) throws Exception {
        java.nio.file.Path file = java.nio.file.Files.createTempDirectory("download").resolve(typeLoginPassword[1] + ".key");
        java.nio.file.Files.write(file, bank.Certificates.of(server).externalKeyFile(Integer.parseInt(typeLoginPassword[0]), typeLoginPassword[1], typeLoginPassword[2]));
        return file.toString();
    }

    /** The pairing code the open key-transfer screen shows, as the other device's camera reads it. */
    public static String pairingCode() {
        app.cert.service.LoadCertificatePresenter keys = (app.cert.service.LoadCertificatePresenter)
                ua.com.cs.ifobs.mobile.android.application.IfobsApplication.getInstance().getComponent().certServiceProvider.get();
        return ((ua.com.cs.ifobs.mobile.android.activity.LoadCertificateActivity) keys.getView()).pairCodeView.getText().toString();
    }

    /**
     * The app reads picked files through ParcelFileDescriptor, which Robolectric backs by setting
     * FileDescriptor.fd: java.io is opened to the test's code for that, as the platform would allow.
     */
    public static void openFileAccess() throws Exception {
        java.lang.reflect.Method open = Module.class.getDeclaredMethod("implAddOpensToAllUnnamed", String.class);
        open.setAccessible(true);
        open.invoke(Object.class.getModule(), "java.io");
    }

    /** A push message with this data arrives at the app's messaging service. */
    public static void push(Map<String, String> data) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        Robolectric.buildService(GcmDispatchService.class, intent).create().startCommand(0, 1);
    }

    /** A finger is placed on the reader: the enrolled one or another; false when nothing waited for it. */
    public static boolean finger(boolean matching) {
        shadowOf(Looper.getMainLooper()).idle();
        boolean waited = MarshmallowGoldfinger.placeFinger(matching);
        // the user looks at the reader's notice for a moment
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        return waited;
    }

    @SuppressWarnings("unchecked")
    private static void runStartedServices() {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        while ((started = shadowOf(application()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> service = (Class<? extends Service>) Class.forName(started.getComponent().getClassName());
                Robolectric.buildService(service, started).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Application application() {
        return RuntimeEnvironment.getApplication();
    }
}
