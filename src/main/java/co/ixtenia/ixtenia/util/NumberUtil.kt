/*
 * Formats floats and numeric strings with digit grouping and a fixed count of decimals.
 */
package co.ixtenia.ixtenia.util

fun String.formatPrecision(precision: Int = 2): String? {

    // A string that does not parse as a float yields null instead of a formatted value.
    return this.toFloatOrNull()?.let { formatNumber(it, precision) }
}

fun Float.formatPrecision(precision: Int = 2): String {
    return formatNumber(this, precision)
}

fun formatNumber(number: Float, precision: Int): String {
    return "%,.${precision}f".format(number)
}
