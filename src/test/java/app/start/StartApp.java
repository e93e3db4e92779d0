package app.start;

import com.google.gson.FieldAttributes;
import com.google.gson.ExclusionStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import bank.BankServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The start command: runs the bank server stand-in on this machine and the app under Robolectric,
 * and sends the app the actions of the JSON file
 * named by -Dactions, printing each answer decoded. Each entry: {"action": "class name",
 * "fields": {...}}; a nested object whose declared type is an interface names its class in "@class",
 * "{code:LOGIN}" stands for the last confirmation code the bank sent that user and "{base64:PATH}"
 * for the Base64 of a file. An action whose
 * answer waits on a native view stays pending; the view is printed, and the entries {"press": text},
 * {"type": text, "field": n}, {"pick": text}, {"date": "2026-12-01"}, {"time": "10:30"} answer it
 * (a disabled button, or a date outside the picker's limits, is refused as the view refuses it).
 * {"page": "Confirm"} sends the form of the web page a WebView of the main screen shows (Browser) and presses
 * that button of the page that comes;
 * {"photo": "examples/receipt.jpg"} is the file the gallery opened for a pick gives back;
 * {"network": "off"|"on"} turns the device's network off or on; {"bank": {"name": "value"}} sets the
 * bank's settings (e.g. scheduledMaintenance). Answers that come later (subscriptions) print as "(later, to <action>)".
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    private static final Gson OUT = new GsonBuilder().setPrettyPrinting().serializeNulls()
            .setExclusionStrategies(new ExclusionStrategy() {
                @Override
                public boolean shouldSkipField(FieldAttributes field) {
                    return field.getDeclaringClass() == Throwable.class;
                }

                @Override
                public boolean shouldSkipClass(Class<?> type) {
                    return false;
                }
            }).create();

    @Test
    public void start() throws Exception {
        String file = System.getProperty("actions");
        JsonArray actions = JsonParser.parseString(
                new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonArray();
        BankServer bank = BankServer.start(BankServer.PORT);
        StartedApp app = StartedApp.start();
        Device.openFileAccess();
        Gson in = JsonActions.gson();
        for (JsonElement entry : actions) {
            JsonObject object = entry.getAsJsonObject();
            try {
                run(object, app, bank, in);
            } catch (Exception e) {
                System.out.println("!!! " + e);
            }
            for (StartedApp.Answer later : app.later()) {
                System.out.print("(later, to " + later.action.substring(later.action.lastIndexOf('.') + 1) + ") ");
                print(later);
            }
        }
        bank.stop();
    }

    private static void run(JsonObject object, StartedApp app, BankServer bank, Gson in) throws Exception {
        StartedApp.Answer answer;
        if (object.has("action")) {
            String name = object.get("action").getAsString();
            JsonElement fields = object.has("fields") ? withCodes(object.get("fields"), bank) : new JsonObject();
            Object action = in.fromJson(fields, Class.forName(name));
            System.out.println(">>> " + name + " " + fields);
            answer = app.send(action);
        } else if (object.has("bank")) {
            System.out.println(">>> " + object);
            object.getAsJsonObject("bank").entrySet().forEach(e -> bank.bank.settings.put(e.getKey(), e.getValue().getAsString()));
            return;
        } else if (device(object, bank)) {
            for (StartedApp.Answer later : app.later(1500)) {
                System.out.print("(later, to " + later.action.substring(later.action.lastIndexOf('.') + 1) + ") ");
                print(later);
            }
            return;
        } else if (object.has("page")) {
            System.out.println(">>> " + object);
            app.page(object.get("page").getAsString()).forEach(line -> System.out.println("--- " + line));
            return;
        } else if (object.has("photo")) {
            System.out.println(">>> " + object);
            app.photo(object.get("photo").getAsString());
            return;
        } else if (object.has("network")) {
            System.out.println(">>> " + object);
            app.network("on".equals(object.get("network").getAsString()));
            return;
        } else {
            String kind = object.keySet().stream().filter(k -> !k.equals("field")).findFirst().get();
            System.out.println(">>> " + object);
            answer = app.answer(kind, withCodes(object.get(kind), bank).getAsString(),
                    object.has("field") ? object.get("field").getAsInt() : 0);
            if (answer == null) {
                app.views().forEach(line -> System.out.println("--- " + line));
                return;
            }
        }
        answer.views.forEach(line -> System.out.println("--- " + line));
        if (answer.raw == null) {
            System.out.println(app.pending == answer ? "... " + answer.action + " waits on the view"
                    : "... no answer yet to " + answer.action);
            return;
        }
        print(answer);
    }

    /** The value of the last answer printed, whose fields "{answer:NAME}" hands on. */
    private static Object lastAnswer;

    private static void print(StartedApp.Answer answer) {
        Object value = answer.value;
        lastAnswer = value;
        System.out.println("<<< " + (answer.ok ? "SUCCESS " : "FAILURE ")
                + (value == null ? "(empty)" : value.getClass().getName()));
        if (value instanceof Throwable) {
            System.out.println("    message: " + ((Throwable) value).getMessage());
        }
        System.out.println(value == null ? "" : OUT.toJson(value));
    }

    /**
     * Entries for what reaches the app from the device (Device): {"sms": "text"} (may name
     * "{code:LOGIN}"), {"push": {data}}, {"finger": "matching" | "other"} on the fingerprint reader,
     * {"file": "PATH"} picked in the file picker the app opened, {"folder": "PATH"} in its folder picker,
     * {"scan": "text"} read by the QR scanner it opened (null: closed unread), {"card": "number"} a bank
     * card held to the NFC reader.
     */
    private static boolean device(JsonObject object, BankServer bank) throws Exception {
        if (object.has("sms")) {
            String text = withCodes(object.get("sms"), bank).getAsString();
            System.out.println(">>> SMS arrives: " + text);
            Device.sms(text);
        } else if (object.has("push")) {
            System.out.println(">>> push arrives: " + object.get("push"));
            java.util.Map<String, String> data = new java.util.LinkedHashMap<>();
            object.getAsJsonObject("push").entrySet().forEach(e -> data.put(e.getKey(), e.getValue().getAsString()));
            Device.push(data);
        } else if (object.has("file")) {
            String file = withCodes(object.get("file"), bank).getAsString();
            System.out.println(">>> file picked: " + file);
            if (!Device.pickFile(file)) {
                System.out.println("    (no file picker was open)");
            }
        } else if (object.has("folder")) {
            String folder = withCodes(object.get("folder"), bank).getAsString();
            System.out.println(">>> folder picked: " + folder);
            if (!Device.pickFolder(folder)) {
                System.out.println("    (no folder picker was open)");
            }
        } else if (object.has("scan")) {
            String text = object.get("scan").isJsonNull() ? null : withCodes(object.get("scan"), bank).getAsString();
            System.out.println(">>> QR scanner " + (text == null ? "closed, nothing read" : "reads: " + text));
            if (!Device.scan(text)) {
                System.out.println("    (no QR scanner was open)");
            }
        } else if (object.has("card")) {
            System.out.println(">>> card held to the NFC reader: " + object.get("card").getAsString());
            if (!Device.card(object.get("card").getAsString())) {
                System.out.println("    (the app read no cards)");
            }
        } else if (object.has("finger")) {
            boolean matching = "matching".equals(object.get("finger").getAsString());
            System.out.println(">>> finger on the reader: " + (matching ? "the enrolled one" : "another one"));
            if (!Device.finger(matching)) {
                System.out.println("    (nothing waited for a finger)");
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * "{code:LOGIN}" in a field stands for the last code the bank sent that user, as read in the SMS;
     * "{base64:PATH}" for the Base64 of a file the example names, as a picked file is sent;
     * "{file:PATH}" for that file's URI on this device; "{session:LOGIN}" for the user's session id,
     * as the web UI's user object carries it; "{answer:NAME}" for that field of the last answer, as
     * the web UI hands a result's value on to the next action; "{keys:LOGIN}" for the folder in which
     * the app keeps that user's key files, as a file manager shows it; "{external:TYPE:LOGIN:PASSWORD}" for
     * the key file the bank's external authority TYPE issued to LOGIN, kept in the device's downloads; "{pairing}" for the pairing
     * code the open key-transfer screen shows, as the other device's camera reads it.
     */
    static JsonElement withCodes(JsonElement fields, BankServer bank) throws Exception {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(code|base64|session|answer|keys|external):([^}]*)}|\\{(pairing)}").matcher(fields.toString());
        StringBuilder text = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(m.group(3) != null ? Device.pairingCode()
                    : m.group(1).equals("keys") ? Device.keyFolder(m.group(2))
                    : m.group(1).equals("external") ? Device.externalKey(bank.bank, m.group(2).split(":"))
                    : m.group(1).equals("code")
                    ? String.valueOf(bank.bank.sentCodes.get(m.group(2)))
                    : m.group(1).equals("answer") ? new com.google.gson.JsonPrimitive(String.valueOf(lastAnswer.getClass().getField(m.group(2)).get(lastAnswer))).toString().replaceAll("^\"|\"$", "")
                    : m.group(1).equals("session") ? String.valueOf(bank.bank.sessionOf(m.group(2)))
                    : java.util.Base64.getEncoder().encodeToString(Files.readAllBytes(Paths.get(m.group(2))))));
        }
        m.appendTail(text);
        m = java.util.regex.Pattern.compile("\\{file:([^}]*)}").matcher(text.toString());
        text = new StringBuilder();
        while (m.find()) {
            m.appendReplacement(text, java.util.regex.Matcher.quoteReplacement(new java.io.File(m.group(1)).toURI().toString()));
        }
        m.appendTail(text);
        return JsonParser.parseString(text.toString());
    }
}
