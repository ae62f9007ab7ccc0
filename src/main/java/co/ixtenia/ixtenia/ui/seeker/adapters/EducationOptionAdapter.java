/*
 * Spinner adapter for education options, built on BaseSpinnerAdapter's item list. Each row shows
 * the option's display text, and its id is kept both as the item id and as the tag on the row's
 * TextView.
 */
package co.ixtenia.ixtenia.ui.seeker.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.net.SeekerDynamicEduOptions;

public class EducationOptionAdapter extends BaseSpinnerAdapter<SeekerDynamicEduOptions> {

    public EducationOptionAdapter(final Context context) {
        super(context);
    }

    @Override
    public long getItemId(final int i) {
        // The id is taken as an int value and then widened to the long that getItemId returns.
        return getItem(i).getId().intValue();
    }

    @Override
    public View getView(final int i, final View view, final ViewGroup viewGroup) {
        View outView = view;

        // A recycled row is reused as it is; only a missing one is inflated, unattached to the
        // parent.
        if (outView == null) {
            outView = LayoutInflater.from(context).inflate(R.layout.simple_spinner_item, viewGroup, false);
        }

        final SeekerDynamicEduOptions item = getItem(i);
        final TextView tv = ((TextView) outView.findViewById(R.id.tvName));
        tv.setText(item.display);
        // The tag lets code that holds only the row's TextView recover the option's id.
        tv.setTag(item.getId());

        return outView;
    }
}
