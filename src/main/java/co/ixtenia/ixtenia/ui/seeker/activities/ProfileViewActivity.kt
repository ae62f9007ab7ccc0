/*
 * Shows the brands that viewed the signed-in user's profile and limits chatting with them to
 * premium users. onCreate sets up the RecyclerView and then observes UserDataViewModel LiveData.
 * Premium status rebuilds the adapter, the profile-view result fills it, chat info opens a chat
 * screen and purchase events show a success dialog. Row taps come back through the
 * ViewedBrandViewHolder.Listener methods, which either request chat room info or show an upgrade
 * dialog. The login id and session stored in preferences are sent with the profile-view request.
 */
package co.ixtenia.ixtenia.ui.seeker.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import co.ixtenia.ixtenia.R
import co.ixtenia.ixtenia.data.model.ChatInfo
import co.ixtenia.ixtenia.data.model.ViewedBrand
import co.ixtenia.ixtenia.databinding.ActivityProfileViewsBinding
import co.ixtenia.ixtenia.ui.BaseActivity
import co.ixtenia.ixtenia.ui.common.SendBirdGroupChatActivity
import co.ixtenia.ixtenia.ui.seeker.adapters.ViewedBrandAdapter
import co.ixtenia.ixtenia.ui.seeker.dialogs.PremiumSuccessDialog
import co.ixtenia.ixtenia.ui.seeker.dialogs.UpgradePremiumDialog
import co.ixtenia.ixtenia.ui.seeker.viewholders.ViewedBrandViewHolder
import co.ixtenia.ixtenia.ui.viewmodel.UserDataViewModel
import co.ixtenia.ixtenia.util.MessageCreditNotEnoughException
import co.ixtenia.ixtenia.util.PreferenceUtils
import co.ixtenia.ixtenia.util.canShow

class ProfileViewActivity : BaseActivity(), ViewedBrandViewHolder.Listener {

    private var _binding: ActivityProfileViewsBinding? = null
    /**
     * Throws if read before onCreate assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Replaced when premium status turns true, so the RecyclerView's adapter has to be swapped at
     * the same time.
     */
    private lateinit var  viewedBrandAdapter: ViewedBrandAdapter

    private val userDataViewModel: UserDataViewModel by viewModels()

    /**
     * Read from preferences on first use and kept for the rest of the activity's life.
     */
    private val userId: String by lazy { PreferenceUtils.getPrefString(this,
        "login_user_id","") }

    private val session: String by lazy { PreferenceUtils.getPrefString(this,
        "login_user_session","") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The second argument is the premium flag, so the list starts in non-premium mode until
        // isPremium reports true.
        viewedBrandAdapter = ViewedBrandAdapter(this, false)

        _binding = ActivityProfileViewsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()

        binding.apply {
            rvViewedBrands.apply {
                layoutManager = LinearLayoutManager(context)
                adapter = viewedBrandAdapter
                setHasFixedSize(true)
            }
        }

        userDataViewModel.getUserData()

        // Only a true value rebuilds the adapter; a later false leaves the premium adapter in
        // place.
        userDataViewModel.isPremium.observe(this){
            if(it) {
                // Recreate the adapter in premium mode, keeping the current items
                val existingItems = viewedBrandAdapter.getItems()
                viewedBrandAdapter = ViewedBrandAdapter(this, it)
                binding.rvViewedBrands.adapter = viewedBrandAdapter
                viewedBrandAdapter.setNewItems(existingItems)
                // The list and the empty label are shown one at a time, chosen by whether any
                // items exist.
                binding.rvViewedBrands.canShow(existingItems.isNotEmpty())
                binding.tvEmpty.canShow(existingItems.isEmpty())
            }
        }

        userDataViewModel.profileViewResult.observe(this){ profileViewResult ->
            profileViewResult?.let {
                val brands = it.brands
                // A null brand list leaves the current items and visibility unchanged, while an
                // empty list hides the RecyclerView and shows the empty label.
                if(brands != null){
                    viewedBrandAdapter.setNewItems(brands)
                    binding.rvViewedBrands.canShow(brands.isNotEmpty())
                    binding.tvEmpty.canShow(brands.isEmpty())
                }
            }
        }

        userDataViewModel.chatInfo.observe(this){ event ->
            event.contentIfNotHandled?.let {
                it.data?.let{ chatInfo ->
                    startChat(chatInfo)
                }
                // Only MessageCreditNotEnoughException gets an upgrade dialog; any other error is
                // dropped here.
                it.error?.let{ e ->
                    if(e is MessageCreditNotEnoughException){
                        UpgradePremiumDialog.getFragment(supportFragmentManager, e.message, "Buy Again")
                            .show(supportFragmentManager, "UpgradePremiumDialog")
                    }
                }
            }
        }

        userDataViewModel.getProfileView(userId, session)

        userDataViewModel.purchaseEvent.observe(this){event ->
            event?.contentIfNotHandled?.purchaseType?.let {
                PremiumSuccessDialog.getFragment(supportFragmentManager, it)
                    .show(supportFragmentManager, "UpgradePremiumSuccessDialog")
            }
        }
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        // The non-null assertion depends on setSupportActionBar having just installed the toolbar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        binding.tvToolbar.text = "Profile"
    }

    override fun onMessageClicked(data: ViewedBrand) {
        // A premium value that is null, for example before user data arrives, counts as
        // non-premium and leads to the upgrade dialog.
        if(userDataViewModel.isPremium.value == true) {
            // The result arrives through the chatInfo observer, which then calls startChat.
            userDataViewModel.getChatRoomInfo(
                null, data.posterId
            )
        }
        else{
            val desc = getString(R.string.lb_update_premium_desc_chat)
            // The company name fills the placeholder in the chat-upgrade description string.
            UpgradePremiumDialog.getFragment(supportFragmentManager, String.format(desc, data.companyName))
                .show(supportFragmentManager,
                    "UpgradePremiumDialog")
        }
    }

    override fun onPremiumRequested(data: ViewedBrand) {
        UpgradePremiumDialog.getFragment(supportFragmentManager, getString(R.string.lb_upgrade_premium_view_desc))
            .show(supportFragmentManager,
                "UpgradePremiumDialog")
    }

    override fun onCompanyDetailClicked(data: ViewedBrand) {

    }

    private fun startChat(chatInfo: ChatInfo){
        // Premium is checked again, so chat info that arrives while the user is not premium opens
        // nothing.
        if(userDataViewModel.isPremium.value == true){
            val intent = Intent(this, SendBirdGroupChatActivity::class.java)
            intent.putExtra("userEmailId", chatInfo.posterEmail)
            intent.putExtra("channel_url", chatInfo.channelUrl)
            startActivity(intent)
        }
    }

    companion object {
        /**
         * No extras are needed because the user id and session are read from preferences.
         */
        fun getIntent(context: Context): Intent{
            return Intent(
                context, ProfileViewActivity::class.java
            )
        }
    }
}
