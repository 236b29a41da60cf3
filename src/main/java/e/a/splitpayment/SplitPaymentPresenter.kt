/*
 * Decides what the split-payment entry screen shows. observeUpdates runs first: a forced update
 * ends in showCompleted, an optional one only toggles split payment, and no update or a failed
 * check triggers reload. reload requires a session, refreshes the user profile when online through
 * UserLoadObserver, and then loadSplitPayment routes by session state or by the first split guest
 * returned. A navigation intent saved in pendingIntent is opened when there are no split guests or
 * the fetch fails.
 */
package e.a.splitpayment

import android.content.Intent
import app.auth2.SessionManager as SessionRepository
import app.branch.BranchIntent
import app.data.api.UserProfile
import app.data.preferences.AppPreferences
import app.data.profile.GetUserTask
import e.a.x.split.Split as SplitGuest
import e.a.x.split.SplitRepository
import app.di.instance.UpdateChecker
import app.di2.ErrorMessageMapper
import app.di2.NetworkChecker
import app.mvp.presenter.BasePresenter
import app.search.filter.AppliedFilterStore

class SplitPaymentPresenter(
    val authenticatorManager: SessionRepository,
    private val connectionManager: NetworkChecker,
    private val getUserUseCase: GetUserTask,
    private val filterSelectionStateManager: AppliedFilterStore,
    private val splitPaymentRepository: SplitRepository,
    private val netWorkErrorHandler: ErrorMessageMapper,
    private val updateChecker: UpdateChecker,
    appPreferences: AppPreferences
) : BasePresenter<SplitPaymentView>() {

    private val disposables = io.reactivex.disposables.CompositeDisposable()
    /**
     * Set by observeUpdates; opened instead of the empty state when no split guest is found.
     */
    var pendingIntent: Intent? = null
    /**
     * Subscriptions are cleared only on a real detach, so a fetch started before a configuration
     * change still delivers to whichever view is attached afterwards.
     */
    override fun detachView(isChangingConfig: Boolean) {
        if (!isChangingConfig) {
            disposables.clear()
            getUserUseCase.disposables.clear()
        }
        viewRef?.clear()
        viewRef = null
    }

    fun reload() {
        // Applied search filters are cleared on every reload, before the session check.
        filterSelectionStateManager.clearAppliedFilters()
        val session = authenticatorManager.hasSession()
        if (!session) {
            getView()?.showLoginScreen()
        } else {
            val solanaSession = authenticatorManager.currentSession
            val userId = solanaSession.user.id
            if (connectionManager.isConnected) {
                // Refresh the user profile first, then load the split payments.
                val userProfileObserver: io.reactivex.observers.DisposableSingleObserver<UserProfile> =
                    UserLoadObserver(this, userId)
                getUserUseCase.run(userProfileObserver, userId)
            } else {
                // Offline, loading uses the id from the cached session without refreshing the
                // profile.
                loadSplitPayment(userId)
            }
        }
    }

    fun observeUpdates(intent: BranchIntent?) {
        // Stored before the update check so loadSplitPayment can open it later; a null intent
        // clears it.
        pendingIntent = intent?.navigationIntent
        disposables.add(
            updateChecker.fetchUpdateInfo().subscribe(
                { updateCheckerInfo ->
                    val needsUpdate = updateCheckerInfo.newVersionAvailable
                    val forceUpdate = updateCheckerInfo.forceUpdate
                    if (needsUpdate) {
                        if (forceUpdate) {
                            getView()?.showCompleted()
                        } else {
                            // An optional update does not call reload, so split payments are not
                            // loaded on this path; the flag comes from the intent's needsLogin, or
                            // false without one.
                            getView()?.setSplitPaymentEnabled(if (intent != null) intent.needsLogin else false)
                        }
                    } else {
                        reload()
                    }
                }, { _: Throwable ->
                    // When the update check fails, the screen still loads.
                    reload()
                }
            )
        )
    }

    fun loadSplitPayment(userId: Long) {
        val session = authenticatorManager.currentSession
        // An inactive session takes precedence over an incomplete one; only a session that is
        // neither fetches split guests.
        if (session.isInactive() == true) {
            getView()?.showPayableAmount(userId)
        } else if (session.isIncomplete == true) {
            getView()?.showSplitAmount(userId)
        } else {
            // The fetch runs on the IO scheduler and results arrive on the main thread, where the
            // view is updated.
            disposables.add(
                splitPaymentRepository.getSplitGuests(userId)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(
                        { splitGuestList: List<SplitGuest> ->
                            if (splitGuestList.isEmpty()) {
                                // With a saved intent it is opened with needsLogin false; with
                                // none, the empty state is shown.
                                pendingIntent?.let { getView()?.openIntent(it, false) }
                                    ?: getView()?.showEmptyState()
                            } else {
                                // Only the first split guest is used, and its restReservation must
                                // be non-null.
                                val splitGuest = splitGuestList[0]
                                val guestId = splitGuest.id
                                val restReservation = splitGuest.restReservation
                                getView()?.showSplitDetails(restReservation!!.reservationId, guestId)
                            }
                        }, { error: Throwable ->
                            netWorkErrorHandler.getMessageForError(error)
                            // A failed fetch ends the same way as an empty list.
                            pendingIntent?.let { getView()?.openIntent(it, false) }
                                ?: getView()?.showEmptyState()
                        }
                    )
            )
        }
    }
}
