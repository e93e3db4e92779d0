// Stand-in for androidx.core's LocaleListCompat (returned by ConfigurationCompat.getLocales): only get(index), over android.os.LocaleList.
package androidx.core.os;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    private final LocaleList locales;

    private LocaleListCompat(LocaleList locales) {
        this.locales = locales;
    }

    public static LocaleListCompat wrap(LocaleList locales) {
        return new LocaleListCompat(locales);
    }

    public Locale get(int index) {
        return locales.get(index);
    }
}
