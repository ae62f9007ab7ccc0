package co.ixtenia.ixtenia.ui;

/**
 * Called by CustomSpinner when its hold-to-submit circle completes.
 */
public interface OnFinishSubmit {

    void onFinishSubmit();
}
