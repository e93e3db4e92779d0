/*
 * Reads build settings from app resources into static constants when the class is first loaded,
 * and works out the UI language code and its label. Every resource-backed field reads
 * IfobsApplication.context during static initialisation, so that context must be set before
 * anything touches this class. getLanguageCode and getLanguageLabel treat the languageValues and
 * listValues arrays as parallel, with one entry at the same index in each.
 */
package app.core;

import app.ui.resources.AttrResourceIds;
import app.ui.resources.ListResourceIds;
import app.ui.resources.StringIds;

import android.os.Build;

import java.util.Arrays;
import java.util.Locale;

import ua.com.cs.ifobs.mobile.android.application.IfobsApplication;
import ua.com.cs.ifobs.mobile.core.model.enums.ItemType;

public class AppConfig {

    public static final String host = IfobsApplication.context.getString(StringIds.HOST);
    public static final String port = IfobsApplication.context.getString(StringIds.PORT);
    public static final String fileProviderAuthority = IfobsApplication.context.getString(StringIds.file_provider);
    public static final String formFactor = IfobsApplication.context.getString(StringIds.FORMFACTOR);

    public static final Boolean nativeMenuEnabled = IfobsApplication.context.getResources().getBoolean(AttrResourceIds.NATIVE_MENU);
    public static final Boolean optionsMenuEnabled = IfobsApplication.context.getResources().getBoolean(AttrResourceIds.OPTIONS_MENU);
    public static final Double defaultZoom = 6.5;
    /**
     * The resource string is upper-cased and must then name an ItemType constant exactly, or
     * valueOf throws while the class is initialising.
     */
    public static final ItemType homePageType = ItemType.valueOf(IfobsApplication.context.getResources().getString(StringIds.HOME_PAGE).toUpperCase());
    /**
     * Same rule as above, here against the MapType constants.
     */
    public static final MapType mapType = MapType.valueOf(IfobsApplication.context.getResources().getString(StringIds.MAP_TYPE).toUpperCase());
    /**
     * Parsing the literal "false" means this is always false.
     */
    public static final boolean debugEnabled = Boolean.parseBoolean("false");
    public static final boolean actionBarVisible = IfobsApplication.context.getResources().getBoolean(AttrResourceIds.ACTION_BAR_VISIBLE);
    public static final String deviceModel = Build.MODEL;
    /**
     * The os_info format string receives the OS release and the SDK level, both as strings.
     */
    public static final String osInfo = IfobsApplication.context.getString(StringIds.os_info, android.os.Build.VERSION.RELEASE, String.valueOf(android.os.Build.VERSION.SDK_INT));
    public static final int sdkVersion = android.os.Build.VERSION.SDK_INT;


    /**
     * Finds the code's position in languageValues and returns the listValues entry at that index.
     * A code missing from languageValues gives index -1 and an ArrayIndexOutOfBoundsException.
     */
    public static String getLanguageLabel() {
        String languageCode = getLanguageCode();
        int id = Arrays.asList(IfobsApplication.context.getResources().getStringArray(ListResourceIds.languageValues)).indexOf(languageCode);
        return IfobsApplication.context.getResources().getStringArray(ListResourceIds.listValues)[id];
    }

    /**
     * For SDK 30 and form factor "phone" this yields
     * "?androidApi=30&version=53.0&formfactor=phone&". The trailing '&' lets a caller append
     * further parameters directly.
     */
    public static String buildQueryString(String formFactor) {
        StringBuilder queryString = new StringBuilder("?androidApi=");
        queryString.append(Integer.toString(Build.VERSION.SDK_INT));
        queryString.append("&");
        queryString.append("version=");
        queryString.append("53.0");
        queryString.append("&");
        queryString.append("formfactor=");
        queryString.append(formFactor);
        queryString.append("&");
        return queryString.toString();
    }

    public static String getLanguageCode(){
        // substring(0,2) throws StringIndexOutOfBoundsException if the default locale's language
        // is shorter than two characters.
        String language = Locale.getDefault().getLanguage().substring(0,2);
        String locale = IfobsApplication.context.getString(StringIds.LOCALE);
        // The labelled block keeps the LOCALE resource when it is non-null and non-empty, and
        // otherwise falls back to "ua".
        change:
        {
            if(locale != null)
                if(!locale.isEmpty())
                    break change;
            locale = "ua";
        }
        String lang[] = IfobsApplication.context.getResources().getStringArray(ListResourceIds.languageValues);
        String lstvals[] = IfobsApplication.context.getResources().getStringArray(ListResourceIds.listValues);
        // The device language is looked up in listValues, but the result is taken from
        // languageValues at the same index.
        int idx = Arrays.asList(lstvals).indexOf(language);
        if(idx == -1)
        {
            // When the device language is not listed, the configured locale is tried instead, with
            // "ua" mapped to "uk". For example, device "de" with locale "ua" retries with "uk".
            if("ua".equals(locale))
                language = "uk";
            else
                language = locale;
            idx = Arrays.asList(lstvals).indexOf(language);
        }
        // If the retry also misses, idx is still -1 and this throws
        // ArrayIndexOutOfBoundsException.
        return lang[idx];
    }

    public static boolean isLegacyMode() {
        // Parsing the literal "false" means this always returns false.
        return Boolean.valueOf("false");
    }
}
