package support.strings.outline.builders;


import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

/**
 * Small static string helpers: builders started with a first part, joins, and the property and
 * parameter map shortcuts of the crypto code. Null parts are written as "null", as with "+".
 */
public final class PrefixedStrings {

    private PrefixedStrings() {
    }

    public static StringBuilder builder(String first) {
        return new StringBuilder().append(first);
    }

    public static StringBuilder builder(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilder(String first) {
        return builder(first);
    }

    public static StringBuilder prefixedBuilder(String first) {
        return builder(first);
    }

    public static StringBuilder startBuilder(String first) {
        return builder(first);
    }

    public static StringBuilder withPrefix(String first) {
        return builder(first);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatIndexed(String prefix, int index) {
        return prefix + index;
    }

    /** Appends the separator and the name to the builder and returns the whole text. */
    public static String joinPath(StringBuilder dir, String separator, String name) {
        return dir.append(separator).append(name).toString();
    }

    public static String joinWith(String first, String separator, String second) {
        return first + separator + second;
    }

    /** Whether the whole text matches the regular expression. */
    public static boolean matches(String regex, CharSequence text) {
        return text != null && Pattern.matches(regex, text);
    }

    public static HashMap<String, Object> mapOf(String key1, Object value1, String key2, Object value2) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** Puts the first value upper-cased (null stays null) under key1 and the second as is under key2. */
    public static void putPair(String first, Map<String, Object> map, String key1, String key2, Object second) {
        map.put(key1, first != null ? first.toUpperCase() : null);
        map.put(key2, second);
    }

    /** The value of the property prefix + middle + name, or null when absent. */
    public static String getProperty(String prefix, String middle, String name, Properties props) {
        return props.getProperty(prefix + middle + name);
    }

    /** Reads the property key as a Boolean ("true" in any case is true), falling back to the default when absent, and puts it under name. */
    public static void putBooleanProperty(Boolean defaultValue, Properties props, String key,
                                          Map<String, Object> target, String name) {
        target.put(name, Boolean.valueOf(props.getProperty(key, defaultValue.toString())));
    }
}
