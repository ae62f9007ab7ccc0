/*
 * Lists the supported countries, each pairing a two-letter code with a lowercase slug stored in
 * link.
 */
package co.ixtenia.ixtenia.data.model

/**
 * Slugs drop underscores, so SOUTH_AFRICA gives "southafrica".
 */
enum class SupportedCountry(val code: String, val link: String) {
    SINGAPORE("SG", "singapore"),
    PHILIPPINES ("PH", "philippines"),
    INDONESIA ("ID", "indonesia"),
    MALAYSIA ("MY", "malaysia"),
    AUSTRALIA ("AU", "australia"),
    THAILAND ("TH", "thailand"),
    MYANMAR ("MM", "myanmar"),
    NETHERLANDS ("NL", "netherlands"),
    NIGERIA ("NG", "nigeria"),
    UK ("UK", "uk"),
    SOUTH_AFRICA ("ZA", "southafrica"),
}
