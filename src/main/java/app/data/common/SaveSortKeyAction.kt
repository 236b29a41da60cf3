/*
 * Rx Action that, when run, stores the given sort key under "feeds_sort_key", writing
 * asynchronously through apply().
 */
package app.data.common

import io.reactivex.functions.Action

internal class SaveSortKeyAction(private val preferencesStore: SharedPreferencesStore,
    private val sortKey: Int) : Action {

  override fun run() {
    preferencesStore.preferences.edit().putInt("feeds_sort_key", sortKey).apply()
  }

}
