/*
 * Holds the main MIME type for file picking and an optional list of extra accepted MIME types.
 */
package co.ixtenia.ixtenia.util.filepicker

data class SelectFileParams(
    val fileMimeType: String,
    val extraFileType: List<String>? = null
)
