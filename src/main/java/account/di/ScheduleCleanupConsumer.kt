package account.di

import com.telbetro.account.CleanupWorker
import t0.j0.OneTimeWorkRequest
import x0.d.b0.Consumer

class ScheduleCleanupConsumer(private val presenter: AccountEditPresenter, private val view: AccountEditView) : Consumer<Int?> {
    override fun accept(value: Int?) {
        // Enqueues one CleanupWorker per accepted value; the value itself is ignored.
        presenter.workManager.a(OneTimeWorkRequest.Builder(CleanupWorker::class.java).build())
        presenter.avatarFile?.let { view.showAvatar(it) }
    }
}
