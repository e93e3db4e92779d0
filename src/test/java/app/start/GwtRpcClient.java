package app.start;

import com.google.gwt.user.client.rpc.SerializationException;
import com.google.gwt.user.client.rpc.impl.AbstractSerializationStreamWriter;
import com.google.gwt.user.server.Base64Utils;
import com.google.gwt.user.server.rpc.SerializationPolicy;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamReader;
import com.google.gwt.user.server.rpc.impl.ServerSerializationStreamWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The web UI's side of GWT-RPC: encodes an action the way the client sends it (Base64 of the
 * '|'-separated request) and decodes the JavaScript array the native side answers with.
 */
public final class GwtRpcClient {

    private final SerializationPolicy policy;

    public GwtRpcClient(SerializationPolicy policy) {
        this.policy = policy;
    }

    public String encode(Object action) throws SerializationException, ReflectiveOperationException {
        TokenWriter tokenWriter = new TokenWriter(policy);
        ServerSerializationStreamWriter writer = tokenWriter.writer;
        writer.prepareToWrite();
        writer.writeString("file:///android_asset/www/");
        writer.writeString("start");
        writer.writeObject(action);
        StringBuilder request = new StringBuilder();
        request.append(writer.getVersion()).append('|').append(writer.getFlags()).append('|');
        List<String> strings = tokenWriter.strings();
        request.append(strings.size()).append('|');
        for (String s : strings) {
            request.append(escape(s)).append('|');
        }
        for (String token : tokenWriter.tokens()) {
            request.append(unquote(token)).append('|');
        }
        return Base64Utils.toBase64(request.toString().getBytes(StandardCharsets.UTF_8));
    }

    public Object decode(String response) throws SerializationException {
        List<Object> items = new JsArrayParser(response.replace("].concat([", ",")).parseArray();
        int version = ((Number) items.get(items.size() - 1)).intValue();
        int flags = ((Number) items.get(items.size() - 2)).intValue();
        @SuppressWarnings("unchecked")
        List<Object> strings = (List<Object>) items.get(items.size() - 3);
        List<Object> payload = new ArrayList<>(items.subList(0, items.size() - 3));
        Collections.reverse(payload);

        StringBuilder stream = new StringBuilder();
        stream.append(version).append('|').append(flags).append('|').append(strings.size()).append('|');
        for (Object s : strings) {
            stream.append(escape((String) s)).append('|');
        }
        stream.append("0|0|");
        for (Object token : payload) {
            stream.append(token instanceof Double && ((Double) token) == Math.rint((Double) token)
                    ? String.valueOf(((Double) token).longValue()) : String.valueOf(token)).append('|');
        }
        ServerSerializationStreamReader reader = new ServerSerializationStreamReader(
                Thread.currentThread().getContextClassLoader(), (base, strongName) -> policy);
        reader.prepareToRead(stream.toString());
        return reader.readObject();
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("|", "\\!").replace("\u0000", "\\0");
    }

    private static String unquote(String token) {
        return token.length() > 1 && token.startsWith("\"") && token.endsWith("\"")
                ? token.substring(1, token.length() - 1) : token;
    }

    /** The server writer's tokens and string table, kept for the client's request layout. */
    private static final class TokenWriter {
        final ServerSerializationStreamWriter writer;

        TokenWriter(SerializationPolicy policy) {
            writer = new ServerSerializationStreamWriter(policy);
        }

        @SuppressWarnings("unchecked")
        List<String> tokens() throws ReflectiveOperationException {
            Field field = ServerSerializationStreamWriter.class.getDeclaredField("tokenList");
            field.setAccessible(true);
            return (List<String>) field.get(writer);
        }

        @SuppressWarnings("unchecked")
        List<String> strings() throws ReflectiveOperationException {
            Method method = AbstractSerializationStreamWriter.class.getDeclaredMethod("getStringTable");
            method.setAccessible(true);
            return (List<String>) method.invoke(writer);
        }
    }

    /** Reads the JavaScript array literal of an answer: numbers, strings and nested arrays. */
    private static final class JsArrayParser {
        private final String text;
        private int pos;

        JsArrayParser(String text) {
            this.text = text;
        }

        List<Object> parseArray() {
            List<Object> items = new ArrayList<>();
            expect('[');
            skipSpaces();
            if (peek() == ']') {
                pos++;
                return items;
            }
            while (true) {
                items.add(parseValue());
                skipSpaces();
                char c = text.charAt(pos++);
                if (c == ']') {
                    return items;
                }
                if (c != ',') {
                    throw new IllegalArgumentException("Unexpected '" + c + "' at " + pos);
                }
            }
        }

        private Object parseValue() {
            skipSpaces();
            char c = peek();
            if (c == '[') {
                return parseArray();
            }
            if (c == '"' || c == '\'') {
                StringBuilder value = new StringBuilder(parseString());
                skipSpaces();
                while (peek() == '+') {
                    pos++;
                    skipSpaces();
                    value.append(parseString());
                    skipSpaces();
                }
                return value.toString();
            }
            int start = pos;
            while (pos < text.length() && ",]".indexOf(text.charAt(pos)) < 0) {
                pos++;
            }
            return Double.valueOf(text.substring(start, pos).trim());
        }

        private String parseString() {
            char quote = text.charAt(pos++);
            StringBuilder out = new StringBuilder();
            while (true) {
                char c = text.charAt(pos++);
                if (c == quote) {
                    return out.toString();
                }
                if (c != '\\') {
                    out.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'u':
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                        break;
                    case 'x':
                        out.append((char) Integer.parseInt(text.substring(pos, pos + 2), 16));
                        pos += 2;
                        break;
                    case 'n':
                        out.append('\n');
                        break;
                    case 'r':
                        out.append('\r');
                        break;
                    case 't':
                        out.append('\t');
                        break;
                    case 'b':
                        out.append('\b');
                        break;
                    case 'f':
                        out.append('\f');
                        break;
                    case '0':
                        out.append('\u0000');
                        break;
                    default:
                        out.append(e);
                }
            }
        }

        private void expect(char c) {
            skipSpaces();
            if (text.charAt(pos++) != c) {
                throw new IllegalArgumentException("Expected '" + c + "' at " + pos);
            }
        }

        private char peek() {
            return text.charAt(pos);
        }

        private void skipSpaces() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos))) {
                pos++;
            }
        }
    }
}
