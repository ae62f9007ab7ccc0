package co.ixtenia.ixtenia.util

/**
 * A picked file: display name, local path (null when it has none), size in bytes and MIME type.
 */
data class FileInfo(
    val name: String?,
    val path: String?,
    val size: Long,
    val type: String?
)
