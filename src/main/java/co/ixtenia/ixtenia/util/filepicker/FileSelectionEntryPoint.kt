/*
 * Describes a host that can launch file selection: it supplies a Context and an activity-result
 * caller, and receives the chosen file's descriptor and Uri.
 */
package co.ixtenia.ixtenia.util.filepicker

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultCaller
import java.io.FileDescriptor

interface FileSelectionEntryPoint {

    val context: Context

    val fileSelectionOwner: ActivityResultCaller

    fun onFileSelected(fileDescriptor: FileDescriptor, fileUri: Uri)
}
