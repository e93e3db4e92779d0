package ua.com.cs.ifobs.mobile.android.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.util.Arrays;
import java.util.Locale;

import app.core.AppConfig;
import app.core.AppPreferences;
import app.core.DialogUtils;
import app.settings.handlers.ConnectionSettingsClickListener;
import app.settings.handlers.DialogCancelCallback;
import app.settings.handlers.LocaleSelectCallback;
import app.settings.handlers.SettingsDialogClickListener;
import app.ui.resources.ListResourceIds;
import app.ui.resources.StringIds;
import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;

/**
 * The native settings: the server connection (host and port, edited in
 * ConnectionSettingsWebViewActivity, kept in the preferences under "host" and "port" and used from
 * the next call on) and the
 * language (kept under "SELECT_LOCALE").
 */
public class SettingsActivity extends FragmentActivity {
    public static final String PREFERENCES = "ifobsMobilePref";
    public static final int CONNECTION_SETTINGS_REQUEST = 1;

    public String host;
    public String port;
    public TextView hostName;
    public TextView portName;
    public TextView languageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        host = prefs.getString("host", AppConfig.host);
        port = prefs.getString("port", AppConfig.port);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout connection = new LinearLayout(this);
        connection.setOrientation(LinearLayout.VERTICAL);
        TextView connectionTitle = new TextView(this);
        connectionTitle.setText(StringIds.settingsConnection);
        hostName = new TextView(this);
        portName = new TextView(this);
        connection.addView(connectionTitle);
        connection.addView(hostName);
        connection.addView(portName);
        connection.setOnClickListener(new ConnectionSettingsClickListener(this));
        root.addView(connection);

        LinearLayout language = new LinearLayout(this);
        language.setOrientation(LinearLayout.VERTICAL);
        TextView languageTitle = new TextView(this);
        languageTitle.setText(StringIds.changeLanguage);
        languageName = new TextView(this);
        language.addView(languageTitle);
        language.addView(languageName);
        language.setOnClickListener(v -> showLanguageDialog());
        root.addView(language);

        setContentView(root);
        showSettings();
    }

    public void showSettings() {
        hostName.setText(getString(StringIds.host) + ": " + host);
        portName.setText(getString(StringIds.port) + ": " + port);
        String[] locales = getResources().getStringArray(ListResourceIds.listValues);
        int current = currentLocaleIndex();
        languageName.setText(current >= 0 ? languageLabel(locales[current]) : "");
    }

    public int currentLocaleIndex() {
        String selected = getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
                .getString("SELECT_LOCALE", Locale.getDefault().getLanguage());
        return Arrays.asList(getResources().getStringArray(ListResourceIds.listValues)).indexOf(selected);
    }

    /** A language's own name for itself, e.g. "English", "українська". */
    public static String languageLabel(String locale) {
        Locale language = new Locale(locale);
        String label = language.getDisplayLanguage(language);
        return label.isEmpty() ? locale : label.substring(0, 1).toUpperCase(language) + label.substring(1);
    }

    public void showLanguageDialog() {
        String[] locales = getResources().getStringArray(ListResourceIds.listValues);
        String[] labels = new String[locales.length];
        for (int i = 0; i < locales.length; i++) {
            labels[i] = languageLabel(locales[i]);
        }
        new AlertDialog.Builder(this)
                .setTitle(StringIds.language)
                .setSingleChoiceItems(labels, currentLocaleIndex(), new SettingsDialogClickListener(this))
                .setNegativeButton(StringIds.cancel, null)
                .show();
    }

    /**
     * A language picked in the chooser: the same one closes the chooser, another one is applied
     * after the user confirms.
     */
    public static void handleDialogClick(SettingsActivity activity, DialogInterface dialog, int which) {
        if (which == activity.currentLocaleIndex()) {
            dialog.cancel();
            return;
        }
        DialogUtils.showDialogWithCallbacks(activity.getString(StringIds.changeLanguage),
                activity.getString(StringIds.changeLocalWarning), activity.getString(StringIds.yes),
                activity.getString(StringIds.no), activity,
                new LocaleSelectCallback(activity, which, dialog), new DialogCancelCallback(activity, dialog));
    }

    /** The new language is stored and applied: the main screen is rebuilt with it. */
    public static void onLocaleChanged(SettingsActivity activity) {
        if (IfobsApplication.mainActivity != null) {
            IfobsApplication.mainActivity.recreate();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CONNECTION_SETTINGS_REQUEST && resultCode == RESULT_OK && data != null) {
            host = data.getStringExtra(ConnectionSettingsWebViewActivity.EXTRA_HOST);
            port = data.getStringExtra(ConnectionSettingsWebViewActivity.EXTRA_PORT);
            getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString("host", host)
                    .putString("port", port)
                    .commit();
            // The app's connection settings read the preferences anew from the next call on.
            AppPreferences connection = (AppPreferences) IfobsApplication.getInstance().getComponent().wsSettingsProvider.get();
            connection.setCachedHost(null);
            connection.setCachedPort(null);
            showSettings();
        }
    }
}
