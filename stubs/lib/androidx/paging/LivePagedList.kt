// Stand-in for androidx.paging:paging-runtime-ktx 2.1.2 (androidx.paging.Config and
// DataSource.Factory.toLiveData, in LivePagedList.kt and PagedList.kt), which no registry serves here.
// Only the members the app calls: Config with a page size, placeholders and an initial load size, and toLiveData
// with a config. Both build on the served paging-runtime classes as the library does.
package androidx.paging

import androidx.lifecycle.LiveData

/**
 * A PagedList.Config of pageSize items per page whose first load asks for initialLoadSizeHint
 * items (three pages unless given), with placeholders unless disabled.
 */
fun Config(
    pageSize: Int,
    enablePlaceholders: Boolean = true,
    initialLoadSizeHint: Int = pageSize * 3
): PagedList.Config = PagedList.Config.Builder()
    .setPageSize(pageSize)
    .setEnablePlaceholders(enablePlaceholders)
    .setInitialLoadSizeHint(initialLoadSizeHint)
    .build()

/**
 * A LiveData that emits a new PagedList from this factory each time its data source is
 * invalidated.
 */
fun <Key, Value> DataSource.Factory<Key, Value>.toLiveData(config: PagedList.Config): LiveData<PagedList<Value>> =
    LivePagedListBuilder(this, config).build()
