/*
 * Turns each DownloadCache status report into one PagingNetworkState posted to the data source's
 * LiveData.
 */
package app.conversations.ui

import androidx.lifecycle.MutableLiveData
import app.listing.model.DownloadCache
import app.paging2.PagingNetworkState

class LoadStateListener(
  private val dataSource: ConversationDataSource,
  private val stateLiveData: MutableLiveData<PagingNetworkState>,
) : DownloadCache.Listener {

  override fun onReport(report: DownloadCache.Report) {
    // A running load takes priority over any failure. For example, a failed initial load paired
    // with a running after-load posts running.
    @Suppress("MoveVariableDeclarationIntoWhen") when {
      report.initial == DownloadCache.Status.RUNNING ||
        report.after == DownloadCache.Status.RUNNING ||
        report.refresh == DownloadCache.Status.RUNNING -> {
        stateLiveData.postValue(PagingNetworkState.running)
      }
      report.initial == DownloadCache.Status.FAILED ||
        report.after == DownloadCache.Status.FAILED ||
        report.refresh == DownloadCache.Status.FAILED -> {
        // Collects the errors in Type declaration order and converts them with failureHandler.
        // Only the first one is posted, with an empty message.
        val errors = DownloadCache.Type
            .values()
            .mapNotNull { type -> report.errors.get(type.ordinal)?.let(dataSource.failureHandler::toFailure) }

        stateLiveData.postValue(PagingNetworkState.failed("", errors.firstOrNull()))
      }
      else -> {
        stateLiveData.postValue(PagingNetworkState.success)
      }
    }
  }
}
