package ua.com.cs.ifobs.mobile.core.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers shared by the native parts.
 */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * The first link of the given scheme in an SMS body (e.g. "mobilebank://..."), up to the next
     * blank; null when the body holds none.
     */
    public static String searchUrlFromBody(String body, String urlScheme) {
        if (body == null || urlScheme == null) {
            return null;
        }
        Matcher matcher = Pattern.compile(Pattern.quote(urlScheme + "://") + "\\S*").matcher(body);
        return matcher.find() ? matcher.group() : null;
    }
}
