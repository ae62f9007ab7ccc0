package co.ixtenia.ixtenia.util

/**
 * MIME types the file pickers offer and accept.
 */
object Extensions {
    val TYPE_PDF = "application/pdf"

    val TYPE_DOCS = listOf(
        TYPE_PDF,
        "application/msword",
        "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
    )
}

/**
 * Joins with [delimiter] but puts [lastDelimiter] before the last item: "a, b & c".
 */
fun List<String>.joinWithDifferentLastDelimiter(delimiter: String = ", ", lastDelimiter: String = " & "): String =
    if (size < 2) joinToString(delimiter)
    else dropLast(1).joinToString(delimiter) + lastDelimiter + last()
