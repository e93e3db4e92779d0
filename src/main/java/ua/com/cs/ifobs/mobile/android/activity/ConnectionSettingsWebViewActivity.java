package ua.com.cs.ifobs.mobile.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.resources.StringIds;

/**
 * Edits the server's host and port. Started for a result with the current values in EXTRA_HOST
 * and EXTRA_PORT; Save returns the new ones the same way.
 */
public class ConnectionSettingsWebViewActivity extends Activity {
    public static final String EXTRA_HOST = "EXTRA_HOST";
    public static final String EXTRA_PORT = "EXTRA_PORT";

    public EditText hostInput;
    public EditText portInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setText(StringIds.settingsConnection);
        root.addView(title);

        hostInput = new EditText(this);
        hostInput.setHint(StringIds.host);
        hostInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_URI);
        hostInput.setText(getIntent().getStringExtra(EXTRA_HOST));
        root.addView(hostInput);

        portInput = new EditText(this);
        portInput.setHint(StringIds.port);
        portInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        portInput.setText(getIntent().getStringExtra(EXTRA_PORT));
        root.addView(portInput);

        LinearLayout buttons = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText(StringIds.cancel);
        cancel.setOnClickListener(v -> finish());
        buttons.addView(cancel);
        Button save = new Button(this);
        save.setText(StringIds.save);
        save.setOnClickListener(v -> save());
        buttons.addView(save);
        root.addView(buttons);

        setContentView(root);
    }

    public void save() {
        String host = hostInput.getText().toString().trim();
        String port = portInput.getText().toString().trim();
        if (host.isEmpty() || host.contains("/") || host.contains(" ")) {
            hostInput.setError(getString(StringIds.invalidHost));
            return;
        }
        if (!isValidPort(port)) {
            portInput.setError(getString(StringIds.invalidPort));
            return;
        }
        Intent result = new Intent();
        result.putExtra(EXTRA_HOST, host);
        result.putExtra(EXTRA_PORT, port);
        setResult(RESULT_OK, result);
        finish();
    }

    public static boolean isValidPort(String port) {
        try {
            int value = Integer.parseInt(port);
            return value > 0 && value <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
