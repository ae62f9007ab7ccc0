/*
 * Activity-result contract that opens the system document picker for openable files and returns
 * the picked Uri, or null when nothing usable comes back.
 */
package co.ixtenia.ixtenia.util.filepicker

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_OPEN_DOCUMENT
import android.content.Intent.CATEGORY_OPENABLE
import android.content.Intent.EXTRA_MIME_TYPES
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

class SelectFileResultContract : ActivityResultContract<SelectFileParams, Uri?>() {

    override fun createIntent(context: Context, data: SelectFileParams): Intent {
        return Intent(ACTION_OPEN_DOCUMENT).apply {
            addCategory(CATEGORY_OPENABLE)
            setTypeAndNormalize(data.fileMimeType)
            data.extraFileType?.let {
                putExtra(EXTRA_MIME_TYPES, data.extraFileType.toTypedArray())
            }
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any result code other than RESULT_OK yields null, as does an OK result with no data Uri.
        return takeIf { resultCode == Activity.RESULT_OK }?.run { intent?.data }
    }
}
