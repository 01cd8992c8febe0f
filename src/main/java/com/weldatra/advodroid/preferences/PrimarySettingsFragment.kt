/*
 * Builds the menu tab's settings screen as two categories of SettingsItem lists and hands them to
 * PrimarySettingsViewModel, which the returned ComposeView renders through PrimarySettings.
 * Whether some items are enabled, and which icon Explore uses, is read from the cache managers and
 * AppStateManager only when the lists are built, so initPreferences runs again whenever program
 * data, the selected program or membership changes. Each item's click logs a menu navigation event
 * and then opens its screen, except that sign-out first asks for confirmation and then cancels
 * queued jobs, enqueues a LogoutJob and closes the host activity.
 */
package com.weldatra.advodroid.preferences

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import com.birbit.android.jobqueue.TagConstraint
import com.weldatra.advodroid.ApplicationConstants
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.cache.ProgramDataCacheManager
import com.weldatra.advodroid.contentlists.ContentListActivity
import com.weldatra.advodroid.events.ProgramDataUpdatedEvent
import com.weldatra.advodroid.events.ProgramMembershipDataChanged
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.explore.DiscoverActivity
import com.weldatra.advodroid.job.ApiJobManagerHandler
import com.weldatra.advodroid.job.adminactions.LogoutJob
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity
import com.weldatra.advodroid.qrcode.OrganizationCodeActivity
import com.weldatra.advodroid.statemanagers.AppStateManager
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity
import com.weldatra.advodroid.userprofile.UserProfileActivity
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.IntentUtils
import com.weldatra.advodroid.util.Util

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class PrimarySettingsFragment : Hilt_PrimarySettingsFragment() {

    /**
     * Job manager source used by performSignOut to cancel queued jobs and enqueue the logout job.
     */
    @Inject @Transient lateinit var mApiJobManagerHandler: ApiJobManagerHandler
    @Inject lateinit var mCacheManager: CacheManager
    @Inject lateinit var mProgramDataCacheManager: ProgramDataCacheManager

    lateinit var mViewModel: PrimarySettingsViewModel
    /**
     * Section names sent with menu navigation tracking; the headings shown on screen come from the
     * category string resources instead.
     */
    private val accountTitle = "ACCOUNT"
    private val newsTitle = "NEWS & INFORMATION"

    /**
     * Rebuilds both lists on every call and replaces the view model's settings wholesale, so flags
     * such as the share and feedback items always reflect the current cache state.
     */
    private fun initPreferences() {
        val newsInfoList = listOf(
            SettingsItem(
                stringId = R.string.explore,
                iconId = getExploreIcon(),
                onClick = { openDiscover() }
            ),
            SettingsItem(
                stringId = R.string.resources,
                iconId = R.drawable.ic_vector_resources,
                enabled = mCacheManager.getFeatureConfig().isResourcesEnabled(),
                onClick = { openResources() }
            ),
            SettingsItem(
                stringId = R.string.bookmarks,
                iconId = R.drawable.ic_bookmark_unfill,
                onClick = { openBookmarks() }
            )

        )

        // A null program, such as one not cached yet, leaves the feedback item disabled.
        val program = mCacheManager.getProgram(StateManager.getCurrentProgramId())

        // Share organization code is enabled only when the current program has a non-blank QR
        // image URL; a null program gives a null URL and so a disabled item.
        val qrCodeImageUrl = mProgramDataCacheManager.getCurrentProgram()?.qrCodeImageUrl
        val accountList = listOf(
            SettingsItem(
                stringId = R.string.profile,
                iconId = R.drawable.ic_vector_profile,
                onClick = { openProfile() }
            ),
            SettingsItem(
                stringId = R.string.settings,
                iconId = R.drawable.ic_vector_settings,
                onClick = { openSettings() }
            ),
            SettingsItem(
                stringId = R.string.invite_coworkers,
                iconId = R.drawable.ic_vector_invite,
                onClick = { inviteColleagues() }
            ),
            SettingsItem(
                stringId = R.string.share_org_code,
                iconId = R.drawable.ic_qr_code,
                enabled = !qrCodeImageUrl.isNullOrBlank(),
                onClick = { shareOrganizationCode() }
            ),
            SettingsItem(
                stringId = R.string.signout_from_program,
                iconId = R.drawable.ic_vector_logout,
                onClick = { signOut() }
            ),
            SettingsItem(
                stringId = R.string.switch_team_space,
                iconId = R.drawable.ic_vector_switch_account,
                enabled = AppStateManager.canSwitchPrograms(),
                onClick = { switchCommunities() }
            ),
            SettingsItem(
                stringId = R.string.sendfeedback,
                iconId = R.drawable.ic_vector_feedback,
                enabled = program != null && program.enableWeldatraSupport,
                onClick = { sendFeedback() }
            )
        )
        // mapOf keeps insertion order, so the news category comes before the account category in
        // the map.
        mViewModel.updateSettings(
            mapOf(
                R.string.preferences_category_news to newsInfoList,
                R.string.preferences_category_account to accountList
            )
        )

    }

    /**
     * Explore shows the discover icon when discovery is enabled and the assistant icon otherwise;
     * either way it opens DiscoverActivity.
     */
    private fun getExploreIcon(): Int {
        return if (mCacheManager.getExploreConfig().isDiscoverEnabled()) {
            R.drawable.ic_vector_discover
        } else {
            R.drawable.ic_nav_assistant
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment and must be assigned before initPreferences,
        // which writes to it; reading the lateinit field earlier would throw.
        mViewModel = ViewModelProvider(this).get(PrimarySettingsViewModel::class.java)
        initPreferences()
        // The ComposeView is the whole view hierarchy, so no layout is inflated.
        return ComposeView(requireContext())
            .apply { setContent { PrimarySettings(mViewModel) } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering after onCreateView means any event handler that calls initPreferences finds
        // mViewModel already set.
        EventBus.getDefault().register(this)
    }

    private fun openBookmarks() {
        trackNavigation("bookmarks", newsTitle)
        CommonTrackingUtil.trackEvent("ADV:Menu:Bookmark:tap")
        startActivity(
            ContentListActivity.newIntent(
                context,
                ApplicationConstants.ContentListType.BOOKMARK,
                StateManager.getProfileId()
            )
        )
    }

    private fun openDiscover() {
        trackNavigation("discover", newsTitle)
        startActivity(Intent(activity, DiscoverActivity::class.java))
    }

    private fun inviteColleagues() {
        trackNavigation("invite_colleagues", accountTitle)
        startActivity(
            ShareIntentBlankActivity.createIntent(
                activity,
                ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS
            )
        )
    }

    private fun openProfile() {
        trackNavigation("profile", accountTitle)
        val intent = UserProfileActivity.newIntent(context, StateManager.getProfileId())
        // The assignment replaces any flags newIntent put on the intent with
        // FLAG_ACTIVITY_NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    private fun openResources() {
        CommonTrackingUtil.trackEvent("ADV:Resources:tap")
        trackNavigation("resources", newsTitle)
        // Resources opens through its link (sc://resources), not a direct activity intent; until
        // the link handler (DeeplinkHandler with its router) is in the build, the system resolves it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("sc://resources"))
        startActivity(intent)
    }

    private fun openSettings() {
        trackNavigation("settings", accountTitle)
        CommonTrackingUtil.trackEvent("ADV:Settings:tap")
        startActivity(Intent(activity, SCPreferencesFragmentActivity::class.java))
    }

    private fun shareOrganizationCode() {
        trackNavigation("share_organization_code", accountTitle)
        startActivity(Intent(activity, OrganizationCodeActivity::class.java))
    }

    private fun switchCommunities() {
        trackNavigation("switch_communities", accountTitle)
        // When the network check returns false, nothing beyond the navigation tracking happens.
        if (Util.isConnectedToNetwork(context, true, false)) {
            val programIdsList = AppStateManager.getProgramIds()
            // && binds tighter than ||, so the program list opens for multi-tenant users or for
            // exactly three stored program ids. For example, a single-tenant user with two ids, or
            // with a null list, gets the login flow instead.
            if (AppStateManager.isMultiTenant() || programIdsList != null && programIdsList.size == 3) {
                context?.let {
                    // A null context or a null intent from newIntent means no activity starts.
                    MultitenantProgamListActivity.newIntent(it, true, false)?.let { intent ->
                        startActivity(
                            intent
                        )
                    }
                }
            } else {
                startActivity(
                    MultiTenantLoginActivity.newIntent(
                        context,
                        LoginViewController.DEFAULT_LOGIN_FLOW, ""
                    )
                )
            }
        }
    }

    private fun sendFeedback() {
        trackNavigation("send_feedback", accountTitle)
        IntentUtils.sendFeedback(requireActivity())
    }

    /**
     * Asks to confirm signing out of the current program
     */
    private fun signOut() {
        // Navigation and tap events are logged before the dialog shows, so they are recorded even
        // if the user cancels.
        trackNavigation("sign_out", accountTitle)
        CommonTrackingUtil.trackEvent("ADV:Settings:SignOut:tap")
        AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
            .setTitle(null)
            .setMessage(R.string.signout_confirm)
            .setPositiveButton(R.string.signout) { dialog, _ -> performSignOut(dialog) }
            .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                CommonTrackingUtil.trackEvent("ADV:Settings:SignOut:cancel")
                dialog.dismiss()
            }.show()
    }

    private fun performSignOut(dialog: DialogInterface){
        try {
            // Being offline is only reported as an error; sign-out still goes ahead.
            if (!Util.isConnectedToNetwork(
                    WeldaTraApplication.getInstance(),
                    false,
                    false)
            ) {
                CommonTrackingUtil.trackError(
                    "ADV:Settings:SignOut:error", "organization_menu", "-1", "No Network Error")
            }
            // Program and user ids are read before AccountUtils.logout is called and are passed
            // into LogoutJob.
            val programId = StateManager.getProgramId()
            val userId = StateManager.getUserId()
            // No callback is passed, so nothing waits for the cancel to finish before the logout
            // job is queued.
            mApiJobManagerHandler.getJobManager().cancelJobsInBackground(
                null,
                TagConstraint.ALL
            )
            mApiJobManagerHandler.getJobManager().addJobInBackground(
                LogoutJob(
                    programId,
                    userId
                )
            )
            // Dismissing the dialog and finishing the activity come after logout, so they only
            // happen if the earlier steps do not throw.
            AccountUtils.logout(requireActivity())
            dialog.dismiss()
            activity?.finish()
        } catch (e: Exception) {
            CommonTrackingUtil.trackError(
                "ADV:Settings:SignOut:error", "organization_menu", "-1", e.message)
        }
    }


    /**
     * Every menu item passes its destination and one of the two section names through this
     * wrapper.
     */
    private fun trackNavigation(destination: String, section: String) {
        CommonTrackingUtil.trackMenuNavigation(destination, section)
    }

    /**
     * Unregistering in onDestroy ends the subscription started in onViewCreated.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramDataUpdatedEvent?) {
        // Program data may change the cached configs and program, so the items and their enabled
        // states are rebuilt.
        initPreferences()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchProgramUpdateUIEvent?) {
        // A program switch changes which program the cache lookups read, so the lists are rebuilt
        // for it.
        initPreferences()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ProgramMembershipDataChanged) {
        // Membership events that report no change leave the current items in place.
        if (event.isChanged()) {
            initPreferences()
        }
    }
}
