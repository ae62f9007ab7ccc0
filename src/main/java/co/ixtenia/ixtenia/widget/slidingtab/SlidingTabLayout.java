/*
 * Builds one tab view per page of a ViewPager inside a horizontally scrolling strip and keeps the
 * strip in step with the pager both ways: a tab click sets the pager's page, and the pager's
 * scroll and selection callbacks move the indicator and swap each tab's icon. The tab layout and
 * its child ids must be given through setCustomTabView before setViewPager, which inflates the
 * tabs from them. refreshTab later updates the unread views of the two tabs named in setViewPager,
 * and the inner TabStrip draws the indicator and dividers from the position and offset it is
 * handed.
 */
package co.ixtenia.ixtenia.widget.slidingtab;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;

/**
 * One tab per page of a ViewPager, built from a custom tab layout (title, icon and two unread
 * marks), with an indicator under the selected tab. The pager's adapter gives titles and, as an
 * IconTabAdapter, the plain and selected icons.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    /**
     * Supplies colours per tab position; until one is set, TabStrip draws neither indicator nor
     * dividers.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);

        int getDividerColor(int position);
    }

    private final TabStrip tabStrip;
    private int tabViewLayoutId;
    private int tabViewTitleId;
    private int tabViewIconId;
    private int unreadCountId;
    private int unreadCountRecordId;
    private ViewPager viewPager;
    private int chatPosition;
    private int recordPosition;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        // Fill viewport stretches the strip to the scroll view's width, so the weighted tabs share
        // the whole width when they fit.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.colorizer = tabColorizer;
        tabStrip.invalidate();
    }

    public void setCustomTabView(int layoutResId, int titleId, int iconId, int unreadCountId, int unreadCountRecordId) {
        tabViewLayoutId = layoutResId;
        tabViewTitleId = titleId;
        tabViewIconId = iconId;
        this.unreadCountId = unreadCountId;
        this.unreadCountRecordId = unreadCountRecordId;
    }

    /**
     * chatPosition's tab shows refreshTab's count as a number, recordPosition's tab as a mark.
     */
    public void setViewPager(ViewPager viewPager, int chatPosition, int recordPosition) {
        this.viewPager = viewPager;
        this.chatPosition = chatPosition;
        this.recordPosition = recordPosition;
        // Clears the tabs of an earlier call so the strip holds one tab per page of this adapter.
        tabStrip.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Uses the ids from setCustomTabView, so that must have been called first.
            View tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            ((TextView) tab.findViewById(tabViewTitleId)).setText(adapter.getPageTitle(i));
            // Both unread views start hidden; refreshTab shows them.
            tab.findViewById(unreadCountId).setVisibility(View.GONE);
            tab.findViewById(unreadCountRecordId).setVisibility(View.GONE);
            final int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            tabStrip.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        // Scrolling slides the indicator between tabs; a settled selection swaps the icons and
        // snaps the indicator under the new tab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                tabStrip.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Marks the current page right away, since the listener only reports later changes.
        selectTab(viewPager.getCurrentItem());
    }

    /**
     * Needs setViewPager first, as viewPager is null until then.
     */
    public void setSelectedPage(int position) {
        viewPager.setCurrentItem(position);
    }

    /**
     * Shows count on the chat tab (hidden at 0) or the mark on the record tab (when count > 0).
     */
    public void refreshTab(int count, int position) {
        // position indexes the strip's tabs, which follow the adapter's pages; if it equals both
        // chatPosition and recordPosition, both unread views are updated.
        View tab = tabStrip.getChildAt(position);
        if (position == chatPosition) {
            TextView unread = tab.findViewById(unreadCountId);
            unread.setText(String.valueOf(count));
            unread.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
        if (position == recordPosition) {
            tab.findViewById(unreadCountRecordId).setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The tour step for the tabs: highlights the tab row and lists the tab titles.
     */
    public void displayShowCase(OnShowcaseEventListener listener) {
        // Joins the page titles, so pages titled A, B and C give "A · B · C"; the view's context
        // must be an Activity for the cast below.
        PagerAdapter adapter = viewPager.getAdapter();
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.append(i > 0 ? " · " : "").append(adapter.getPageTitle(i));
        }
        new ShowcaseView.Builder((Activity) getContext())
                .setTarget(new ViewTarget(tabStrip))
                .setContentTitle("TABS")
                .setContentText(titles)
                .setShowcaseEventListener(listener)
                .hideOnTouchOutside()
                .build();
    }

    private void selectTab(int position) {
        // The pager's adapter must also implement IconTabAdapter, or this cast throws.
        IconTabAdapter icons = (IconTabAdapter) viewPager.getAdapter();
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tab = tabStrip.getChildAt(i);
            // setSelected lets state-list drawables and colours in the tab layout mark the chosen
            // tab.
            tab.setSelected(i == position);
            ((ImageView) tab.findViewById(tabViewIconId)).setImageResource(
                    i == position ? icons.getSelectedIconID(i) : icons.getIconID(i));
        }
        // Offset 0 snaps the indicator fully under the selected tab.
        tabStrip.onPageScrolled(position, 0f);
    }

    /**
     * Row of the tab views that draws a 3 dp indicator along its bottom and 1 dp dividers between
     * tabs.
     */
    private static class TabStrip extends LinearLayout {

        private final Paint paint = new Paint();
        private final float density;
        private TabColorizer colorizer;
        private int selectedPosition;
        private float selectionOffset;

        TabStrip(Context context) {
            super(context);
            // A LinearLayout skips onDraw by default; without this the indicator and dividers
            // would never appear.
            setWillNotDraw(false);
            density = getResources().getDisplayMetrics().density;
        }

        void onPageScrolled(int position, float offset) {
            selectedPosition = position;
            selectionOffset = offset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int count = getChildCount();
            if (count == 0 || colorizer == null) {
                return;
            }
            int height = getHeight();
            View selected = getChildAt(selectedPosition);
            float left = selected.getLeft();
            float right = selected.getRight();
            // Mid-scroll the indicator slides toward the next tab by the offset: a tab spanning
            // 100..200 followed by one at 200..300 with offset 0.25 gives 125..225. The last tab
            // has no next, so it is never blended.
            if (selectionOffset > 0f && selectedPosition < count - 1) {
                View next = getChildAt(selectedPosition + 1);
                left += selectionOffset * (next.getLeft() - left);
                right += selectionOffset * (next.getRight() - right);
            }
            paint.setColor(colorizer.getIndicatorColor(selectedPosition));
            canvas.drawRect(left, height - 3 * density, right, height, paint);
            paint.setStrokeWidth(density);
            // One divider at the right edge of each tab except the last, over the middle half of
            // the height.
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                paint.setColor(colorizer.getDividerColor(i));
                canvas.drawLine(child.getRight(), height / 4f, child.getRight(), height * 3 / 4f, paint);
            }
        }
    }
}
