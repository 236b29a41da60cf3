/*
 * For each filtered progress value, enqueues a one-time CleanupWorker and, if a compressed avatar
 * file was kept, shows it on the view.
 */
package account.di

import com.telbetro.account.CleanupWorker
import androidx.work.OneTimeWorkRequest
import io.reactivex.functions.Consumer

class ScheduleCleanupConsumer(private val presenter: AccountEditPresenter, private val view: AccountEditView) : Consumer<Int?> {
    override fun accept(value: Int?) {
        presenter.workManager.enqueue(OneTimeWorkRequest.Builder(CleanupWorker::class.java).build())
        presenter.avatarFile?.let { view.showAvatar(it) }
    }
}
