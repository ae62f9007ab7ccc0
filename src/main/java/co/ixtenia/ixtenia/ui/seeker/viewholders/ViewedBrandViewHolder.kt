/*
 * Binds one company that viewed the seeker to a list row, showing its name, its logo, the poster's
 * first name and a line saying how it found the seeker. isPremium decides on each bind whether the
 * name and poster texts are blurred or cleared. For non-premium users, tapping either text asks
 * the Listener for premium. The send-message button reports a message tap for any bound entry, and
 * a null entry leaves the row unchanged.
 */
package co.ixtenia.ixtenia.ui.seeker.viewholders

import androidx.recyclerview.widget.RecyclerView
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.ViewedBrand
import co.ixtenia.ixtenia.data.utility.UiHelper
import co.ixtenia.ixtenia.databinding.ItemViewedBrandBinding
import co.ixtenia.ixtenia.util.loadImage

class ViewedBrandViewHolder(
    val binding: ItemViewedBrandBinding,
    val listener: Listener,
) : RecyclerView.ViewHolder(binding.root) {

    fun populateData(data: ViewedBrand?, isPremium: Boolean) {
        if (data != null) {

            //COMPANY NAME
            binding.tvBrand.text = data.companyName

            //COMPANY LOGO
            binding.ivBrand.loadImage(
                data.imageUrl,
                R.drawable.ic_brief,
                R.drawable.ic_brief
            )

            //POSTER NAME
            binding.tvPosterName.text = data.posterFirstName

            //FOUND PLACE
            binding.tvFoundPlace.text = getFoundPlace(data.source)

            binding.tvBrand.setOnClickListener { listener.onCompanyDetailClicked(data) }

            binding.btnSendMessage.setOnClickListener { listener.onMessageClicked(data) }

            // Blur is set or cleared explicitly on every bind, so a recycled row does not keep the
            // previous entry's blur state.
            if (isPremium) {
                UiHelper.clearTextBlur(binding.tvBrand)
                UiHelper.clearTextBlur(binding.tvPosterName)
            } else {
                UiHelper.makeTextBlur(binding.tvBrand)
                UiHelper.makeTextBlur(binding.tvPosterName)
            }

            binding.tvBrand.setOnClickListener {
                if (!isPremium) listener.onPremiumRequested(data)
            }

            binding.tvPosterName.setOnClickListener {
                if (!isPremium) listener.onPremiumRequested(data)
            }

        }
    }

    /**
     * Only "job_application" gets its own wording. "top_matching", "candidate_search", any other
     * value and null all read "Found you through IxteNia Database".
     */
    private fun getFoundPlace(source: String?) = "Found you through ${
        when (source) {
            "top_matching" -> "IxteNia Database"
            "job_application" -> "Job Application"
            "candidate_search" -> "IxteNia Database"

            else -> "IxteNia Database"
        }
    }"

    /**
     * Implemented by the hosting screen; every callback receives the bound ViewedBrand.
     */
    interface Listener {
        fun onCompanyDetailClicked(data: ViewedBrand)
        fun onMessageClicked(data: ViewedBrand)
        fun onPremiumRequested(data: ViewedBrand)
    }
}
