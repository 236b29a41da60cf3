/*
 * Room generates the implementation. The Flowable query re-emits the full row list whenever
 * comparable_yacht changes, which keeps the repository's observed list up to date.
 */
package app.yacht.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import app.dao.entity.DbComparableYacht
import io.reactivex.Flowable

/**
 * Room DAO for the comparable yachts table.
 */
@Dao
abstract class YachtDao {

    @Query("DELETE FROM comparable_yacht")
    abstract fun deleteAll()

    @Transaction
    @Query("SELECT * FROM comparable_yacht")
    abstract fun getAllYachts(): Flowable<List<DbComparableYacht>>

    @Insert
    abstract fun insertYacht(yacht: DbComparableYacht)

    @Delete
    abstract fun deleteYacht(yacht: DbComparableYacht)

    @Query("DELETE FROM comparable_yacht WHERE id = :yachtId")
    abstract fun deleteYachtBydId(yachtId: Long)
}
