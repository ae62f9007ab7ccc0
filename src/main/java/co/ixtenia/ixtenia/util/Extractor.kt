package co.ixtenia.ixtenia.util

/**
 * Gives the text of an item that comparisons and filters work on.
 */
fun interface Extractor<T> {
    fun extract(item: T): String
}
