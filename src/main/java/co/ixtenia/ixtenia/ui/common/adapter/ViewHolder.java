/*
 * Groups three text views as plain fields; nothing here fills them, so the caller assigns each.
 */
package co.ixtenia.ixtenia.ui.common.adapter;

import android.widget.TextView;

class ViewHolder {

    TextView txtUpdatedTime;
    TextView tvRecommendation;
    TextView tv_relations;
}
