package co.ixtenia.ixtenia.util

import co.ixtenia.ixtenia.data.model.SupportedCountry

class CountryUtil {
    /**
     * The supported country with this two-letter code, in any case; null for other codes.
     */
    fun getCountryByCode(code: String?): SupportedCountry? =
        SupportedCountry.values().find { it.code.equals(code, ignoreCase = true) }
}
