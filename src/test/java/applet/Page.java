package applet;

import com.cs.crypto.applet.client.CSApplet;

import netscape.javascript.JSObject;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * The web page that holds CSApplet: its parameters (AppletStub), its window for the applet's JavaScript
 * calls (AppletContext and JSObject), and the user who picks files in the applet's choosers.
 * Lines it plays: "param NAME VALUE", "init", "answer FUNC VALUE" (what the page's function FUNC returns),
 * "relay FUNC URL" (FUNC posts its argument to the page's server at URL and returns the server's answer),
 * "file PATH TEXT", "mkdir PATH", "choose PATH", "post VAR URL BODY" (the page's own request to its server) and
 * "[VAR =] jsMethod ARG | ARG ...". "{dir}" is the page's temp folder, "{server}" the web bank stand-in,
 * "{VAR}" an earlier answer and "{VAR.key}" a field of it; "[a, b]" is an array, "null" a null.
 */
public class Page extends JSObject implements AppletStub, AppletContext {

    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> vars = new HashMap<>();
    public final Map<String, String> answers = new HashMap<>();
    public final Map<String, String> relays = new HashMap<>();
    public final Deque<File> choices = new ArrayDeque<>();
    public final Path dir;
    public final String server;
    public CSApplet applet;

    public Page(String server) throws Exception {
        dir = Files.createTempDirectory("applet-page");
        this.server = server;
    }

    public void play(List<String> lines) throws Exception {
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            String[] w = line.split("\\s+", 3);
            switch (w[0]) {
                case "param": params.put(w[1], w.length > 2 ? fill(w[2]) : ""); break;
                case "init": init(); break;
                case "answer": answers.put(w[1], w.length > 2 ? fill(w[2]) : null); break;
                case "relay": relays.put(w[1], fill(w[2])); break;
                case "file": file(fill(w[1]), w.length > 2 ? fill(w[2]) : ""); break;
                case "mkdir": new File(fill(w[1])).mkdirs(); break;
                case "choose": choices.add(new File(fill(w[1]))); break;
                case "post": vars.put(w[1], post(fill(w[2].split("\\s+", 2)[0]), fill(w[2].split("\\s+", 2)[1])));
                    System.out.println("page posts to " + w[2].split("\\s+", 2)[0] + " -> " + shorten(vars.get(w[1])));
                    break;
                default:
                    Matcher m = Pattern.compile("(?:(\\w+)\\s*=\\s*)?(\\w+)\\s*(.*)").matcher(line);
                    m.matches();
                    String answer = call(m.group(2), m.group(3).isEmpty() ? new String[0] : m.group(3).split("\\s+\\|\\s+", -1));
                    if (m.group(1) != null) vars.put(m.group(1), answer);
            }
        }
    }

    public void init() {
        applet = new CSApplet();
        applet.setStub(this);
        applet.init();
        Thread user = new Thread(this::pickFiles, "user");
        user.setDaemon(true);
        user.start();
    }

    public File file(String path, String text) throws Exception {
        File f = new File(path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** Calls the applet's method NAME as the page's script does, printing the call and its answer. */
    public String call(String name, String... args) throws Exception {
        for (Method method : applet.getClass().getMethods()) {
            if (!method.getName().equals(name) || method.getParameterCount() != args.length) continue;
            Object[] values = new Object[args.length];
            for (int i = 0; i < args.length; i++) values[i] = value(args[i] = fill(args[i]), method.getParameterTypes()[i]);
            System.out.println("> " + name + "(" + shorten(String.join(", ", args)) + ")");
            Object answer = method.invoke(applet, values);
            String text = answer instanceof byte[] ? new String((byte[]) answer, StandardCharsets.UTF_8) : answer == null ? null : String.valueOf(answer);
            System.out.println("< " + shorten(text));
            return text;
        }
        throw new IllegalArgumentException("no applet method " + name + " with " + args.length + " arguments");
    }

    private static Object value(String arg, Class<?> type) {
        if ("null".equals(arg)) return null;
        if (type == boolean.class || type == Boolean.class) return Boolean.parseBoolean(arg);
        if (type == Integer.class || type == int.class) return Integer.valueOf(arg);
        if (type == String[].class) return arg.replaceAll("^\\[|]$", "").split("\\s*,\\s*");
        return arg;
    }

    /** Puts the page's values in for {dir}, {server}, {VAR} and {VAR.key}. */
    public String fill(String text) {
        Matcher m = Pattern.compile("\\{([\\w.]+)}").matcher(text);
        StringBuilder out = new StringBuilder();
        while (m.find()) {
            String key = m.group(1), value;
            if (key.equals("dir")) value = dir.toString();
            else if (key.equals("server")) value = server;
            else if (key.contains(".")) value = field(vars.get(key.substring(0, key.indexOf('.'))), key.substring(key.indexOf('.') + 1));
            else value = vars.get(key);
            m.appendReplacement(out, Matcher.quoteReplacement(value == null ? "" : value));
        }
        return m.appendTail(out).toString();
    }

    private static String field(String json, String key) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(key) + "\"\\s*:\\s*\"((?:[^\"\\\\]++|\\\\.)*)\"").matcher(json == null ? "" : json);
        return m.find() ? m.group(1).replace("\\n", "\n").replace("\\/", "/").replace("\\\"", "\"") : null;
    }

    static String shorten(String text) {
        return text == null || text.length() <= 300 ? text : text.substring(0, 300) + "...(" + text.length() + " chars)";
    }

    static String post(String url, String body) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        con.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = con.getResponseCode() < 400 ? con.getInputStream() : con.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The user: when the applet shows a file chooser, picks the next file the page was given (or cancels). */
    private void pickFiles() {
        while (true) {
            try {
                Thread.sleep(200);
                for (Window window : Window.getWindows()) {
                    JFileChooser chooser = window.isShowing() ? find(window) : null;
                    if (chooser == null) continue;
                    File file = choices.poll();
                    System.out.println("chooser shows " + chooser.getCurrentDirectory() + ", user picks " + file);
                    SwingUtilities.invokeAndWait(() -> {
                        if (file == null) chooser.cancelSelection();
                        else { chooser.setSelectedFile(file); chooser.approveSelection(); }
                    });
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    private static JFileChooser find(java.awt.Container c) {
        if (c instanceof JFileChooser) return (JFileChooser) c;
        for (java.awt.Component child : c.getComponents()) {
            JFileChooser f = child instanceof java.awt.Container ? find((java.awt.Container) child) : null;
            if (f != null) return f;
        }
        return null;
    }

    // The page's window: the applet calls the page's functions by name.
    @Override public Object call(String name, Object... args) {
        String answer;
        try {
            answer = relays.containsKey(name) ? post(relays.get(name), String.valueOf(args[0])) : answers.get(name);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        System.out.println("  page function " + name + "(" + shorten(java.util.Arrays.toString(args)) + ") returns " + shorten(answer));
        return answer;
    }
    @Override public Object eval(String s) { return null; }
    @Override public Object getMember(String name) { return null; }
    @Override public void setMember(String name, Object value) { }
    @Override public void removeMember(String name) { }
    @Override public Object getSlot(int index) { return null; }
    @Override public void setSlot(int index, Object value) { }

    // AppletStub
    @Override public boolean isActive() { return true; }
    @Override public URL getDocumentBase() { return url(server + "/page/"); }
    @Override public URL getCodeBase() { return url(server + "/page/"); }
    @Override public String getParameter(String name) { return params.get(name); }
    @Override public AppletContext getAppletContext() { return this; }
    @Override public void appletResize(int width, int height) { }

    // AppletContext
    @Override public AudioClip getAudioClip(URL url) { return null; }
    @Override public Image getImage(URL url) { return null; }
    @Override public Applet getApplet(String name) { return applet; }
    @Override public Enumeration<Applet> getApplets() { return Collections.enumeration(List.of(applet)); }
    @Override public void showDocument(URL url) { System.out.println("page opens " + url); }
    @Override public void showDocument(URL url, String target) { System.out.println("page opens " + url + " in " + target); }
    @Override public void showStatus(String status) { System.out.println("status: " + status); }
    @Override public void setStream(String key, InputStream stream) { }
    @Override public InputStream getStream(String key) { return null; }
    @Override public Iterator<String> getStreamKeys() { return Collections.emptyIterator(); }

    private static URL url(String s) {
        try { return new URL(s); } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
