/*
 * Handles one activity's requests to switch to another program, which arrive as a sticky
 * SwitchProgramEvent on the EventBus. onEvent either makes a locally accepted program current or
 * asks the user to confirm a switch. After confirmation, switchProgram switches account, opens
 * asset loading for a cached program, or looks the program up remotely and then opens asset
 * loading. Rx work in disposables, coroutines in lookupScope and the progress dialog are all
 * released in onActivityDestroy, which also detaches the handler from the bus and the lifecycle.
 */
package com.weldatra.advodroid.events.handlers

import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.activity.AssetsLoadingActivity
import com.weldatra.advodroid.activity.MainActivity
import com.weldatra.advodroid.api.base.ApiErrorListener
import com.weldatra.advodroid.api.base.ApiErrorResponse
import com.weldatra.advodroid.api.network.RequestQueueManager
import com.weldatra.advodroid.api.retrofit.AdminApiHelper
import com.weldatra.advodroid.api.retrofit.RetrofitHelper
import com.weldatra.advodroid.api.retrofit.exception.ApiHttpException
import com.weldatra.advodroid.cache.CacheManager
import com.weldatra.advodroid.datarepository.programs.ProgramsRepository
import com.weldatra.advodroid.events.NoNetworkEvent
import com.weldatra.advodroid.events.SnackBarNotificationEvent
import com.weldatra.advodroid.events.SwitchProgramEvent
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent
import com.weldatra.advodroid.util.AccountUtils
import com.weldatra.advodroid.util.network.WebUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.io.IOException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SwitchProgramEventHandler(context: AppCompatActivity) : LifecycleObserver {

    @Inject
    lateinit var mProgramsRepository: ProgramsRepository

    @Inject
    lateinit var mRetrofitHelper: RetrofitHelper

    @Inject
    lateinit var mCacheManager: CacheManager

    /**
     * Held until the activity is destroyed and used to build dialogs, resolve strings and start
     * activities.
     */
    private val activity: AppCompatActivity = context

    /**
     * Every Rx subscription made here is added to this composite so that onActivityDestroy can
     * stop it. An RxJava composite that is already disposed disposes anything added to it later at
     * once.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Created only on the remote lookup path of switchProgram, so it stays null when that path
     * never ran, and it refers only to the most recently created dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * SupervisorJob keeps one failed lookup from cancelling the others in this scope, and
     * Dispatchers.IO runs the network lookups off the main thread.
     */
    private val lookupScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    init {
        // Injection has to come before registering, because registering for a sticky subscription
        // can deliver a pending SwitchProgramEvent at once, and onEvent reads the injected fields.
        WeldaTraApplication.getComponent().inject(this)
        EventBus.getDefault().register(this)
        // Observing the lifecycle is what makes onActivityDestroy run on ON_DESTROY.
        context.lifecycle.addObserver(this)
    }

    private fun dismissProgressDialog() {
        // The null check covers every path that never showed a dialog.
        if (progressDialog != null) progressDialog!!.dismiss()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onActivityDestroy() {
        // Disposing first stops pending fetch or settings callbacks from starting activities or
        // showing dialogs for a destroyed activity.
        disposables.dispose()
        // Cancels any lookup coroutines that are still running, so their success or failure blocks
        // are skipped if they have not started yet.
        lookupScope.cancel()
        dismissProgressDialog()
        activity.lifecycle.removeObserver(this)
        // After this the bus no longer delivers events to this handler or keeps a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscription is sticky, an event posted before this handler registered is still
     * delivered when it registers.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(switchProgramEvent: SwitchProgramEvent) {

        // Removing the event first keeps it from being delivered again to a handler registered
        // later, such as one for the next activity.
        EventBus.getDefault().removeStickyEvent(switchProgramEvent)

        // The cache key is brand joined with domainName, so brand "42" and domainName "acme" give
        // "42acme". A blank or null brand always takes the confirmation path below.
        if (!switchProgramEvent.brand.isNullOrBlank() && mCacheManager.currentCache.isCurrent(switchProgramEvent.brand + switchProgramEvent.domainName)) {
            // The url is saved before all pending requests in the shared request queue are
            // cancelled.
            mCacheManager.saveUrl(switchProgramEvent.url)
            RequestQueueManager.getInstance(WeldaTraApplication.getInstance()).cancelAll()
            /**
             * Switch CommunitySpace
             */
            if (!mCacheManager.currentCache.currentKey.contentEquals(switchProgramEvent.brand + switchProgramEvent.domainName)) {
                // onEvent runs again with the same event, once, when the cache reports a change
                // after which the current key equals the joined key. That call takes the else
                // branch and posts the UI update.
                disposables.add(mCacheManager.currentCache.observeChanges()
                    .filter { mCacheManager.currentCache.currentKey.contentEquals(switchProgramEvent.brand + switchProgramEvent.domainName) }
                    .take(1)
                    .subscribe { onEvent(switchProgramEvent) })

                // The result is observed on the main thread because the success block starts an
                // activity. NEW_TASK together with CLEAR_TASK clears the existing task, and that
                // destruction disposes the change subscription above.
                disposables.add(mProgramsRepository.updateProgramSettings(switchProgramEvent.brand,
                    switchProgramEvent.brand + switchProgramEvent.domainName)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // The launcher is started only after the program settings update
                            // succeeds. A failure is only logged.
                            val launcherIntent = MainActivity.newIntent(activity, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            activity.startActivity(launcherIntent)
                        }, { Timber.e(it) }))
            } else {
                // The flag is true only when the event carries a non-blank url.
                EventBus.getDefault().post(
                    SwitchProgramUpdateUIEvent(!switchProgramEvent.url.isNullOrBlank()))
            }
        } else {

            // Reached when the brand is blank or isCurrent rejects the joined key, so the user is
            // asked to confirm before anything changes.
            disposables.add(
                mProgramsRepository.fetchPrograms()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Programs are matched on id against the event's brand, and only the
                            // first match is used for the title and slug.
                            val program = it.filter { program ->
                                program.id == switchProgramEvent.brand
                            }
                            var dialogMessage: String? = null
                            if (program.isNotEmpty()) {
                                dialogMessage =
                                    activity.getString(R.string.deeplink_switch_community_program,
                                        program[0].name)
                                // Slug and url are written back onto the same event object, so
                                // switchProgram later receives the url with program_slug added.
                                // When nothing matches, the event is passed on unchanged.
                                switchProgramEvent.slug = program[0].slug
                                switchProgramEvent.url = WebUtils.appendQueryParameters(
                                    switchProgramEvent.url,
                                    hashMapOf("program_slug" to switchProgramEvent.slug)
                                )
                            }
                            // When no program matched, the generic title is shown instead of one
                            // naming the program.
                            val message = dialogMessage
                                ?: activity.getString(R.string.deeplink_switch_community_title)
                            // The dialog is not cancelable, so it closes only through one of its
                            // two buttons. Its body names the brand that is current now.
                            AlertDialog.Builder(
                                activity,
                                R.style.AlertDialogTheme
                            )
                                .setTitle(message)
                                .setMessage(activity.getString(
                                    R.string.deeplink_switch_community_body,
                                    mCacheManager.currentCache.currentBrand
                                ))
                                .setCancelable(false)
                                .setPositiveButton(R.string.switch_team_space) { dialog: DialogInterface, _: Int ->
                                    switchProgram(switchProgramEvent)
                                    // The dialog is dismissed after switchProgram returns; any
                                    // remote lookup continues on its own in lookupScope.
                                    dialog.dismiss()
                                }
                                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                                    dialog.dismiss()
                                }
                                .create().show()


                        }, { Timber.e(it) }))
        }
    }

    /**
     * Chooses among three cases: switch account in place, open asset loading for a program found
     * in the cache, or show a dialog and look the program up remotely.
     */
    fun switchProgram(switchProgramEvent: SwitchProgramEvent) {
        // A null result means the cache manager has no program under the joined key, which leads
        // to the remote lookup below.
        val program =
            mCacheManager.findProgram(switchProgramEvent.brand + switchProgramEvent.domainName)
        // The url is saved on every path, before it is known whether the program exists.
        mCacheManager.saveUrl(switchProgramEvent.url)
        if (program != null) {
            // When isCurrent accepts the key, the account switch runs in place; otherwise the
            // known program goes to AssetsLoadingActivity.
            if (mCacheManager.currentCache.isCurrent(switchProgramEvent.brand + switchProgramEvent.domainName)) {
                AccountUtils.switchAccount(
                    activity,
                    switchProgramEvent.brand,
                    false,
                    switchProgramEvent.url,
                    switchProgramEvent.domainName,
                    mCacheManager
                )
            } else {
                activity.startActivity(
                    AssetsLoadingActivity.createIntent(
                        activity,
                        program,
                        true
                    )
                )
            }
        } else {
            // The dialog is not cancelable, and each success and failure block of the lookups
            // below dismisses it.
            progressDialog = ProgressDialog(activity)
            progressDialog?.setCancelable(false)
            progressDialog?.setMessage(
                activity.resources.getString(R.string.awaiting_awesomeness)
            )
            progressDialog?.show()

            // This listener is created but not attached to any request.
            val apiErrorListener =
                object : ApiErrorListener() {
                    override fun handleNoNetwork(e: ApiErrorResponse) {
                        super.handleNoNetwork(e)
                        EventBus.getDefault().post(NoNetworkEvent())
                        dismissProgressDialog()
                    }

                    // Unlike the other two overrides, this one does not call super.
                    override fun handleServerError(errorResponse: ApiErrorResponse) {
                        EventBus.getDefault().post(
                            SnackBarNotificationEvent(
                                activity.getString(R.string.login_error_screen))
                        )
                        dismissProgressDialog()
                    }

                    override fun handleTimeOut(e: ApiErrorResponse) {
                        super.handleTimeOut(e)
                        EventBus.getDefault().post(
                            SnackBarNotificationEvent(
                                activity.getString(R.string.login_error_screen))
                        )
                        dismissProgressDialog()
                    }
                }

            when {
                // The when tries its cases in order: domainName, then brand, then domain. An event
                // with domainName "acme" and brand "42" takes this branch, and its brand is not
                // used.
                !switchProgramEvent.domainName.isNullOrBlank() -> lookupScope.launch {
                    AdminApiHelper.provideProgramCallByBrandSlug(mRetrofitHelper,
                        switchProgramEvent.brandSlug,
                        switchProgramEvent.domainName)
                    .onSuccess {
                        // Only the first program in the response is used, and an empty list
                        // produces the error snackbar.
                        if (it.programs.isNotEmpty()) {
                            activity.startActivity(
                                AssetsLoadingActivity.createIntent(activity,
                                    it.programs[0],
                                    true))
                        } else {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }
                        dismissProgressDialog()
                    }.onFailure {
                        // The checks that follow are independent, so an ApiHttpException whose
                        // cause is an IOException posts both the snackbar and NoNetworkEvent. A
                        // failure that matches none of them only dismisses the dialog.
                        dismissProgressDialog()
                        if (it is ApiHttpException) {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }
                        if (it.cause is IOException) {
                            EventBus.getDefault().post(NoNetworkEvent())
                        }
                        if (it.cause is TimeoutException) {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }

                    }
                }
                // Reached only when domainName is blank or null and brand is not.
                !switchProgramEvent.brand.isNullOrBlank() ->
                    lookupScope.launch {
                        // This branch sends the event's brand (the program's id), and its url,
                        // brandSlug and domain are carried into the rebuilt event below.
                        AdminApiHelper.provideProgramCallWithProgramId(mRetrofitHelper, switchProgramEvent.brand)
                        .onSuccess {
                            if (it.programs.isNotEmpty()) {
                                val foundProgram = it.programs[0]
                                // When the found program's identifier is current, the rebuilt
                                // event goes back through onEvent, which repeats its own key check
                                // on that event's fields. Otherwise asset loading starts for the
                                // found program.
                                if (mCacheManager.currentCache.isCurrent(foundProgram?.identifier)) {
                                    onEvent(SwitchProgramEvent(foundProgram?.id,
                                        switchProgramEvent.url,
                                        foundProgram?.slug,
                                        switchProgramEvent.brandSlug,
                                        switchProgramEvent.domain))
                                } else {
                                    activity.startActivity(
                                        AssetsLoadingActivity.createIntent(activity,
                                            it.programs[0],
                                            true))
                                }
                            } else {
                                EventBus.getDefault().post(
                                    SnackBarNotificationEvent(
                                        activity.getString(R.string.login_error_screen))
                                )
                            }
                            // The dialog is dismissed after either outcome of the non-empty check,
                            // including after the re-entry into onEvent.
                            dismissProgressDialog()
                        }.onFailure {
                            // Failures are classified the same way as in the domainName branch, by
                            // the exception type and then by its cause.
                            dismissProgressDialog()
                            if (it is ApiHttpException) {
                                EventBus.getDefault().post(
                                    SnackBarNotificationEvent(
                                        activity.getString(R.string.login_error_screen))
                                )
                            }
                            if (it.cause is IOException) {
                                EventBus.getDefault().post(NoNetworkEvent())
                            }
                            if (it.cause is TimeoutException) {
                                EventBus.getDefault().post(
                                    SnackBarNotificationEvent(
                                        activity.getString(R.string.login_error_screen))
                                )
                            }
                        }
                    }
                else -> lookupScope.launch {
                    // The fallback when both domainName and brand are blank or null, so the lookup
                    // relies only on the event's domain.
                    AdminApiHelper.provideProgramCallByDomain(mRetrofitHelper,
                        switchProgramEvent.domain)
                    .onSuccess {
                        if (it.programs.isNotEmpty()) {
                            activity.startActivity(
                                AssetsLoadingActivity.createIntent(activity,
                                    it.programs[0],
                                    true))
                        } else {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }
                        // The dialog is dismissed after either outcome, matching the other two
                        // branches.
                        dismissProgressDialog()
                    }.onFailure {
                        // The same three independent checks apply here. A failure that matches
                        // none of them leaves only the dialog dismissal as its visible effect.
                        dismissProgressDialog()
                        if (it is ApiHttpException) {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }
                        if (it.cause is IOException) {
                            EventBus.getDefault().post(NoNetworkEvent())
                        }
                        if (it.cause is TimeoutException) {
                            EventBus.getDefault().post(
                                SnackBarNotificationEvent(
                                    activity.getString(R.string.login_error_screen))
                            )
                        }
                    }
                }
            }
        }
    }
}
