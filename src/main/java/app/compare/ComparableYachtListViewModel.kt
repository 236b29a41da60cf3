package app.compare

import androidx.lifecycle.MutableLiveData
import app.base3.NetworkViewModel
import app.data.api.UserProfile
import app.usecase.ItemRepository
import app.di2.ErrorMessageMapper
import app.util.convertLength
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Turns the repository's yacht stream into display-ready rows and publishes them, along with
 * edit-mode state, through LiveData. Rows are built on the io scheduler and then delivered on the
 * main thread. Each row is stamped with the value of editMode at the moment it is mapped. An empty
 * list also forces edit mode off.
 */
class ComparableYachtListViewModel(
    compositeDisposable: CompositeDisposable,
    netWorkErrorHandler: ErrorMessageMapper,
    val comparableYachtRepository: ItemRepository,
    private val unitSettings: UserProfile?
) : NetworkViewModel(compositeDisposable,netWorkErrorHandler) {

    /**
     * Updates to current comparableYachts
     */
    val yachtsLiveData: MutableLiveData<List<ViewComparableYacht>> = MutableLiveData()
    /**
     * State for each yacht list cell. Make the delete button available
     * when delete mode is active
     */
    val editModeLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Read when each repository emission is mapped and by PostYachtsTask; changing it alone does
     * not update rows already shown.
     */
    var editMode: Boolean = false
    /**
     * Last mapped list, kept so other code can rebuild rows without waiting for a new emission.
     */
    var currentYachts: List<ViewComparableYacht>? = null

    init {
        val disposable = comparableYachtRepository
            .observeItems().subscribeOn(Schedulers.io())
            //transform to view yachts
            .map { yachts -> yachts.map { yacht ->
                val y = unitSettings?.longitudeUnit ?: "ft"
                // Length and beam are converted into the profile's unit, defaulting to "ft" when
                // there is no profile. For example, a converted length of 42.5 with "ft" gives
                // "42.50ft". "%.2f" uses the default locale's decimal mark.
                ViewComparableYacht(
                yacht.yachtId,
                yacht.year.toString(),
                ("%.2f"+y).format(yacht.length.convertLength( y)),
                yacht.cabins.toString(),
                "%.2fkn".format(yacht.speed),
                yacht.guests.toString(),
                yacht.builder,
                yacht.halfDayPrice.amountCurrency.formatCount(yacht.halfDayPrice.amountCents),
                yacht.fullDayPrice.amountCurrency.formatCount(yacht.fullDayPrice.amountCents),
                yacht.yachtName,
                yacht.yachtUrl,
                editMode,
                yacht.slug,
                    ("%.2f"+y).format(yacht.beam.convertLength(y))
                )
            }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { yachts ->
                currentYachts = yachts
                // Runs on the main thread, but postValue still delivers on a later main-loop pass.
                yachtsLiveData.postValue(yachts)

                //if there are no yachts, then there cannot be edit mode
                if (yachts.isEmpty()) {
                    // Only the empty case posts; a non-empty list leaves edit mode as it is.
                    editModeLiveData.postValue(false)
                }
            }

        addDisposable(disposable)
    }

    /**
     * Whole units only, with grouping from the default locale: "EUR".formatCount(150050) gives
     * "EUR 1,500", and 199 cents gives "EUR 1". Zero or negative cents give "N/A".
     */
    fun String.formatCount(cents: Int): String {
        return if (cents > 0) "${this} %,d".format(cents / 100) else "N/A"
    }
}
