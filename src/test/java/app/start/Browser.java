package app.start;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import org.robolectric.shadows.ShadowWebView;

/**
 * The browser engine of the app's WebViews, which render nothing under the host: it shows the page a
 * WebView loaded (its text, forms and buttons) and submits a form of it, as the page's onload script or
 * the user's press of one of its buttons does; the page that comes back is loaded into the WebView.
 * It trusts the bank stand-in's certificate, as a browser trusts the bank's.
 */
final class Browser {

    private static final Pattern FORM = Pattern.compile("<form([^>]*)>(.*?)</form>", Pattern.DOTALL);
    private static final Pattern FIELD = Pattern.compile("<(input|button)([^>]*)>(?:([^<]*)</button>)?");
    private static final Pattern ATTRIBUTE = Pattern.compile("(\\w+)=(?:'([^']*)'|\"([^\"]*)\"|([^\\s>]+))");

    private Browser() {
    }

    /** The page the WebView shows, a line per part; empty for a WebView that loaded no page here (the web UI's own). */
    static String page(WebView view) {
        ShadowWebView.LoadDataWithBaseURL loaded = shadowOf(view).getLastLoadDataWithBaseURL();
        if (loaded == null) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        String text = FORM.matcher(loaded.data).replaceAll(" ").replaceAll("<[^>]*>", " ").replaceAll("\\s+", " ").trim();
        out.append(text.isEmpty() ? "" : "\n    web page: " + text);
        Matcher form = FORM.matcher(loaded.data);
        while (form.find()) {
            List<String> fields = new ArrayList<>();
            Matcher field = FIELD.matcher(form.group(2));
            while (field.find()) {
                if (field.group(3) != null) {
                    out.append("\n    web button: ").append(field.group(3));
                } else {
                    fields.add(attribute(field.group(2), "name"));
                }
            }
            out.append("\n    web form: ").append(attribute(form.group(1), "method")).append(" ").append(fields)
                    .append(" to ").append(attribute(form.group(1), "action"))
                    .append(loaded.data.contains(".submit()") ? ", sent on load" : "");
        }
        return out.toString();
    }

    /** Submits the form of the page the WebView shows with the button showing this text pressed (null: no button, as on load). */
    static void submit(WebView view, String button) throws Exception {
        String data = shadowOf(view).getLastLoadDataWithBaseURL().data;
        Matcher form = FORM.matcher(data);
        while (form.find()) {
            StringBuilder body = new StringBuilder();
            boolean pressed = button == null;
            Matcher field = FIELD.matcher(form.group(2));
            while (field.find()) {
                boolean isButton = field.group(3) != null;
                if (!isButton || button.equals(field.group(3))) {
                    pressed |= isButton;
                    body.append(body.length() == 0 ? "" : "&").append(URLEncoder.encode(attribute(field.group(2), "name"), StandardCharsets.UTF_8))
                            .append('=').append(URLEncoder.encode(attribute(field.group(2), "value"), StandardCharsets.UTF_8));
                }
            }
            if (pressed) {
                String action = attribute(form.group(1), "action");
                view.loadDataWithBaseURL(action, post(action, body.toString()), "text/html", "UTF-8", null);
                return;
            }
        }
        throw new IllegalArgumentException("No \"" + button + "\" on the web page: " + page(view));
    }

    private static String post(String url, String body) throws Exception {
        HttpsURLConnection connection = (HttpsURLConnection) new URL(url).openConnection();
        KeyStore trusted = KeyStore.getInstance("PKCS12");
        try (InputStream in = bank.BankServer.class.getResourceAsStream("bank-server.p12")) {
            trusted.load(in, "standin".toCharArray());
        }
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(trusted);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trust.getTrustManagers(), null);
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static String attribute(String tag, String name) {
        Matcher m = ATTRIBUTE.matcher(tag);
        while (m.find()) {
            if (m.group(1).equalsIgnoreCase(name)) {
                return m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
            }
        }
        return "";
    }
}
