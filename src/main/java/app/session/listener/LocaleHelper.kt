/*
 * Works out which locale the app should use and applies it to a Context. resolveLocaleContext
 * picks a locale: it starts from the system locale, takes an optional new configuration's locale
 * over it, replaces it with the default from resources when the language is not offered, and lets
 * a saved user choice override everything. applyLocale then sets that locale as the JVM default
 * and on the context's resources. Callers should use the Context that applyLocale returns, because
 * on API 24+ it is a new configuration context.
 */
package app.session.listener

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import androidx.core.os.ConfigurationCompat
import app.ui.resources.ListResourceIds
import app.ui.resources.StringIds
import java.util.Locale

object LocaleHelper {
    fun applyLocale(context: Context, language: String): Context {
        @Suppress("DEPRECATION")
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val newLocale = parseLocale(language)
            Locale.setDefault(newLocale)
            context.resources.configuration.setLocale(newLocale)
            context.createConfigurationContext(context.resources.configuration)
        } else {
            // Before API 24, the resources are updated in place and the same context is returned.
            val newLocale = parseLocale(language)
            Locale.setDefault(newLocale)
            context.resources.configuration.apply {
                this.locale = newLocale
                context.resources.updateConfiguration(this, context.resources.displayMetrics)
            }
            context
        }
    }

    fun parseLocale(locale: String): Locale {
        // A single hyphen splits the string into language and country, so "uk-UA" becomes
        // Locale("uk", "UA") and "en" becomes Locale("en"). With two or more hyphens, such as
        // "a-b-c", the whole string is used as the language.
        val localArr = locale.split("-")
        val newLocale = if (localArr.size == 2) {
            Locale(localArr[0], localArr[1])
        } else {
            Locale(locale)
        }
        return newLocale
    }

    @JvmOverloads
    fun resolveLocaleContext(context: Context, newConfig: Configuration? = null): Context {
        var locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // A locale from newConfig replaces the system locale only when it is non-null.
        newConfig?.let {
            locale = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                newConfig.locales[0]
            } else {
                @Suppress("DEPRECATION")
                newConfig.locale
            }) ?: locale
        }
        val avaliableLocales = context.resources.getStringArray(ListResourceIds.listValues)
        // Only the language is compared with the offered list, so the country part is ignored when
        // deciding support.
        if(locale.language !in avaliableLocales)
            locale = Locale.forLanguageTag(context.getString(StringIds.LOCALE))
        val sharedPref = context.getSharedPreferences("ifobsMobilePref", Context.MODE_PRIVATE)
        // The value saved under SELECT_LOCALE in ifobsMobilePref wins over everything above. The
        // resolved language is used only when nothing is saved.
        val selectedLocale = sharedPref.getString("SELECT_LOCALE", locale.language) ?: locale.language
        return applyLocale(context, selectedLocale)
    }
}
