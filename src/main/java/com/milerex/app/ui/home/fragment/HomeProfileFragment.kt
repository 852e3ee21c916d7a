/*
 * Binds the layout to the current account. The user LiveData fills the card, and one
 * ItemClickHandles object, bound as itemClickHandles, opens each entry and passes refererId on
 * where the target takes it. hasMessageOrNot sets the unread mark from MessageManager and can be
 * called from outside. It does nothing until the view binding exists.
 */
package com.milerex.app.ui.home.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.milerex.app.ui.about.SettingActivity
import com.milerex.app.ui.base.BaseFragment
import com.milerex.app.ui.collect.CollectionActivity
import com.milerex.app.ui.deal.DealHistoryActivity
import com.milerex.app.ui.draft.DraftListActivity
import com.milerex.app.ui.login.LoginActivity
import com.milerex.app.ui.notification.MyNotificationActivity
import com.milerex.app.ui.track.TrackActivity
import com.milerex.app.ui.user.EditProfileActivity
import com.milerex.app.ui.user.profile.feedlist.ProfileFeedListFragment
import com.milerex.databinding.FragmentHomeProfileBinding
import com.milerex.helper.MessageManager
import com.milerex.manager.AccountModel
import com.milerex.model.User
import com.milerex.router.Router
import com.milerex.util.LKIntentFactory

/**
 * The "mine" tab: the signed-in user's card and the entries to the user's own pages.
 */
class HomeProfileFragment : BaseFragment() {

    /**
     * Fetched on first use; the same instance then serves the observer, the unread check and every
     * handler.
     */
    val accountModel by lazy { AccountModel.getInstance() }

    private lateinit var binding: FragmentHomeProfileBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHomeProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All of the layout's listeners come from this one handler object, created anew for each
        // view.
        binding.itemClickHandles = ItemClickHandles()
        // Observing with viewLifecycleOwner ends updates when the view is destroyed, so a
        // recreated view does not collect stale observers. A user value that arrives while logged
        // out clears the card by binding null.
        accountModel.user.observe(viewLifecycleOwner, Observer<User> { user ->
            binding.user = if (accountModel.isLogin()) user else null
        })
        // Runs once as the view is created; later refreshes rely on outside calls to
        // hasMessageOrNot.
        hasMessageOrNot()
    }

    /**
     * Shows the mark on the message entry while there are unread messages.
     */
    fun hasMessageOrNot() {
        // Callers can reach this before onCreateView has assigned binding; returning early avoids
        // the lateinit exception.
        if (!this::binding.isInitialized) {
            return
        }
        // A null MessageManager counts as zero unread. For example, a logged-in user with 3 unread
        // sees the mark, and a logged-out user never does, whatever the count.
        binding.messageHasRead.isVisible = accountModel.isLogin() &&
                (MessageManager.instance()?.getUnReadMessageCount() ?: 0) > 0
    }

    /**
     * inner, so the handlers can read accountModel and refererId and call the fragment's
     * startActivity.
     */
    inner class ItemClickHandles {
        val loginClickHandler = View.OnClickListener { LoginActivity.start(it.context) }
        val userinfoClickHandler = View.OnClickListener {
            // Passes whatever user the LiveData holds at click time, which may be null.
            LKIntentFactory.startUserInfoActivity(it.context, accountModel.user.value, refererId)
        }
        val descClickHandler = View.OnClickListener {
            // An implicit VIEW intent on the edit-profile URI. type selects the description
            // editor, and editinfo carries the current description, or null when no user is
            // loaded.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://editprofile"))
            intent.putExtra("type", EditProfileActivity.TYPE_DESC)
            intent.putExtra("editinfo", accountModel.user.value?.desc)
            startActivity(intent)
        }
        val statusClickHandler = View.OnClickListener {
            // Uses the account id from accountModel, not the user shown on the card.
            LKIntentFactory.startProfileFeedListActivity(it.context, accountModel.id(), ProfileFeedListFragment.STATUS_LIST_TYPE)
        }
        val followingClickHandler = View.OnClickListener {
            // Following and followers share one list screen and are told apart only by this type
            // string.
            LKIntentFactory.startUserListActivity(it.context, "following", accountModel.id())
        }
        val fansClickHandler = View.OnClickListener {
            LKIntentFactory.startUserListActivity(it.context, "follower", accountModel.id())
        }
        val messageClickHandler = View.OnClickListener { MyNotificationActivity.start(it.context, refererId) }
        val collectionClickHandler = View.OnClickListener {
            startActivity(Intent(it.context, CollectionActivity::class.java))
        }
        val draftClickHandler = View.OnClickListener { DraftListActivity.start(it.context) }
        val trackClickHandler = View.OnClickListener { TrackActivity.start(it.context, refererId) }
        val dealClickHandler = View.OnClickListener {
            // This entry goes through Router rather than a start helper, with refererId added as
            // an extra.
            Router.build(DealHistoryActivity::class.java).with("refererId", refererId).navigation(it.context)
        }
        val settingClickHandler = View.OnClickListener { SettingActivity.start(it.context, refererId) }
        val feedbackClickHandler = View.OnClickListener {
            // Feedback opens by URI; if no activity handles it, startActivity throws
            // ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("renrirex://feedback")))
        }
    }
}
