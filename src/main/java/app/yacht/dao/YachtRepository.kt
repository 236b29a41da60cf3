/*
 * Implements ItemRepository on top of the Room database and uses YachtMapper to convert in both
 * directions. Reads are a Flowable that emits a newly mapped list whenever the table changes. Each
 * write is wrapped in Completable.fromAction, so the database is not touched until the Completable
 * is subscribed, and the work runs on whatever scheduler the caller subscribes on.
 */
package app.yacht.dao

import e.a.x.comparison.ComparableYacht
import app.usecase.ItemRepository
import com.telbetro.data.db.TelbeTroDataBase
import io.reactivex.Completable
import io.reactivex.Flowable

class YachtRepository(
    private val database: TelbeTroDataBase,
    private val yachtMapper: YachtMapper
) : ItemRepository {

    override fun observeItems(): Flowable<List<ComparableYacht>> {
        return database.yachtDao().getAllYachts()
            .map { dbList ->
                dbList.map {
                    yachtMapper.map(it)
                }
            }
    }

    override fun addItem(yacht: ComparableYacht): Completable {
        return Completable.fromAction {
            database.yachtDao().insertYacht(yachtMapper.revertMap(yacht))
        }
    }

    override fun removeItem(yacht: ComparableYacht): Completable {
        // Room's @Delete matches the rebuilt entity by primary key, so the other fields do not
        // need to equal the stored row.
        return Completable.fromAction {
            database.yachtDao().deleteYacht(yachtMapper.revertMap(yacht))
        }
    }

    override fun removeItemById(yachtId: Long): Completable {
        return Completable.fromAction {
            database.yachtDao().deleteYachtBydId(yachtId)
        }
    }

    override fun clearItems(): Completable {
        return Completable.fromAction {
            database.yachtDao().deleteAll()
        }
    }
}
