package co.ixtenia.ixtenia.ui.seeker.dialogs;

import androidx.fragment.app.DialogFragment;

/**
 * Common base of the seeker dialogs; each one inflates its own layout in onCreateView.
 */
public abstract class BaseDialogFragment extends DialogFragment {
}
