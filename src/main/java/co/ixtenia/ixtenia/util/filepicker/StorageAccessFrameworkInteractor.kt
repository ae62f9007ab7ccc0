package co.ixtenia.ixtenia.util.filepicker

/**
 * Opens the system document picker for the entry point and hands the picked file back to it.
 * Must be created before the entry point is started, as it registers an activity result.
 */
class StorageAccessFrameworkInteractor(private val entryPoint: FileSelectionEntryPoint) {

    private val launcher = entryPoint.fileSelectionOwner.registerForActivityResult(SelectFileResultContract()) { uri ->
        if (uri != null) {
            entryPoint.context.contentResolver.openFileDescriptor(uri, "r")?.use {
                entryPoint.onFileSelected(it.fileDescriptor, uri)
            }
        }
    }

    fun beginSelectingFile(params: SelectFileParams) {
        launcher.launch(params)
    }
}
