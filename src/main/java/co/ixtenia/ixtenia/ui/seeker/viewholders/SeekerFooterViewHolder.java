/*
 * Shows the load-more footer at the end of a list as either a progress spinner or a text message,
 * chosen by whether the Footer carries a message.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.ixtenia.ixtenia.R;
import co.ixtenia.ixtenia.data.model.Footer;

public class SeekerFooterViewHolder extends RecyclerView.ViewHolder{

    private TextView tvMessage;
    private ProgressBar progressBar;

    public SeekerFooterViewHolder(View itemView) {
        super(itemView);

        tvMessage = itemView.findViewById(R.id.cube_views_load_more_default_footer_text_view);
        progressBar = itemView.findViewById(R.id.loadMoreProgress);
    }

    public void populate(Footer item) {
        // A null message means loading is still in progress, so the spinner shows and the text
        // hides. Any non-null message, even an empty one, shows the text and hides the spinner.
        progressBar.setVisibility(item.getMessage() == null ? View.VISIBLE : View.GONE);
        tvMessage.setVisibility(item.getMessage() == null ? View.GONE : View.VISIBLE);
        // Text is only written when present; otherwise the previous text stays in the view but is
        // hidden.
        if (item.getMessage() != null) {
            tvMessage.setText(item.getMessage());
        }
    }
}
