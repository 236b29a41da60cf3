/*
 * A list adapter that diffs DiffItem lists off the main thread through
 * AsyncListDifferDelegationAdapter with DiffCallback. It registers one delegate for the add row
 * and one for payment-method rows, and gives each delegate the subjects it emits on. Subscribers
 * use the Observable views, which are the same subject objects typed as Observable.
 */
package app.payment.methods.list

import app.list.adapter.DiffCallback
import app.list.adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class PaymentMethodsScreen : AsyncListDifferDelegationAdapter<DiffItem>(DiffCallback()) {

    val addClicksSubject: PublishSubject<Unit> = PublishSubject.create()

    val constructSelectedSubject: PublishSubject<PaymentMethodConstruct> = PublishSubject.create()

    val constructRemovedSubject: PublishSubject<PaymentMethodConstruct> = PublishSubject.create()

    val addClicks = addClicksSubject as Observable<Unit>

    val constructSelections = constructSelectedSubject as Observable<PaymentMethodConstruct>

    val constructRemovals = constructRemovedSubject as Observable<PaymentMethodConstruct>

    init {
        // The add-row delegate receives only the add-clicks subject; the row delegate receives
        // both the selection and the removal subjects.
        delegatesManager.addDelegate(PaymentMethodAdapter(addClicksSubject))

        delegatesManager.addDelegate(PaymentMethodListAdapter(constructSelectedSubject, constructRemovedSubject))
    }
}
