package sdk

import android.content.Context
import java.util.Locale

/** The language the clean SDK's rules are read in: the device's, or the one applied. */
object LocaleHelper {
    @JvmField
    var initialized = false

    private var currentLanguage = ""

    @JvmStatic
    fun getLocale(): Locale = Locale.getDefault()

    @JvmStatic
    fun init(context: Context, locale: Locale, country: String) {
        applyLanguage(context, locale.language, country)
    }

    @JvmStatic
    fun getCurrentLanguage(): String = currentLanguage.ifEmpty { getLocale().language }

    @JvmStatic
    fun applyLanguage(context: Context, language: String, country: String) {
        currentLanguage = if (country.isEmpty()) language else language + "_" + country
    }
}
