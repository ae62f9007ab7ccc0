package co.ixtenia.ixtenia.widget.slidingtab;

/**
 * Implemented by a pager adapter to give SlidingTabLayout the icon of each tab, plain and selected.
 */
public interface IconTabAdapter {
    int getIconID(int position);

    int getSelectedIconID(int position);
}
