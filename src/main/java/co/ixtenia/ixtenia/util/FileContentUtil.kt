package co.ixtenia.ixtenia.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File

class FileContentUtil {

    /**
     * Name, size and MIME type of a file:// or content:// uri. The local path is known only for
     * file:// uris and for providers that report a data column.
     */
    fun getFileInfoFromUri(context: Context, uri: Uri): FileInfo {
        var name: String? = null
        var path: String? = null
        var size = 0L
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            val file = File(uri.path!!)
            name = file.name
            path = file.path
            size = file.length()
        } else {
            context.contentResolver.query(uri, null, null, null, null)?.use { c ->
                if (c.moveToFirst()) {
                    c.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = c.getString(it) }
                    c.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = c.getLong(it) }
                    c.getColumnIndex(MediaStore.MediaColumns.DATA).takeIf { it >= 0 }?.let { path = c.getString(it) }
                }
            }
        }
        val type = context.contentResolver.getType(uri)
            ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(name?.substringAfterLast('.', "")?.lowercase())
        return FileInfo(name, path, size, type)
    }

    /**
     * True when mime is one of the allowed MIME types (case ignored).
     */
    fun checkExtension(allowedMimeTypes: List<String>, mime: String?): Boolean =
        mime != null && allowedMimeTypes.any { it.equals(mime, ignoreCase = true) }
}
