package app.payment.di

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.adapter.DiffItem
import app.payment.methods.list.AddPaymentMethodItem
import app.payment.methods.list.PaymentMethodConstruct
import app.payment.methods.list.PaymentMethodsScreen
import app.payment.methods.list.SpacingItemDecoration
import com.telbetro.R
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider

/**
 * Lists the user's cards and bank accounts (as the screen's filter allows) with a row to add one.
 * Picking a row makes it the default payment source, its remove removes it; the add row opens the
 * add screens. The hosting activity follows through Listener.
 */
class SelectPaymentMethodFragment(
    private val viewModelProvider: Provider<PaymentMethodsViewModel>
) : Fragment(R.layout.select_payment_method_fragment) {

    interface Listener {
        /** A default-payment-source change is under way (true) or over (false). */
        fun setLoading(loading: Boolean)

        /** The list gained a payment method while shown, i.e. the user added one. */
        fun onPaymentMethodAdded()
    }

    private lateinit var viewModel: PaymentMethodsViewModel
    private val adapter = PaymentMethodsScreen()
    private val disposables = CompositeDisposable()
    private var listener: Listener? = null

    /** Methods in the last list shown; -1 before the first list. */
    private var methodCount = -1

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = context as? Listener
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        }).get(PaymentMethodsViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.paymentMethodList)
        list.layoutManager = LinearLayoutManager(view.context)
        list.addItemDecoration(SpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.payment_method_list_spacing)))
        list.adapter = adapter

        viewModel.lazyPaymentMethods.value.observe(viewLifecycleOwner, Observer { methods ->
            val count = methods.count { it is PaymentMethodConstruct }
            if (methodCount in 0 until count) listener?.onPaymentMethodAdded()
            methodCount = count
            adapter.items = methods + AddPaymentMethodItem()
        })
        viewModel.selectionStream.observe(viewLifecycleOwner, Observer { action ->
            listener?.setLoading(false)
            val error = when (action) {
                is PaymentMethodAction.SetDefault -> action.error
                is PaymentMethodAction.Remove -> action.error
            }
            if (error != null) {
                Toast.makeText(
                    requireContext(),
                    if (error.isBlank()) getString(R.string.default_server_error_message) else error,
                    Toast.LENGTH_LONG
                ).show()
            }
        })
        disposables.add(adapter.constructSelections.subscribe { construct ->
            if (!construct.selected && !viewModel.hasPendingUpdate) {
                listener?.setLoading(true)
                viewModel.selectPaymentMethod(construct)
            }
        })
        disposables.add(adapter.constructRemovals.subscribe { construct ->
            if (!viewModel.hasPendingUpdate) {
                listener?.setLoading(true)
                viewModel.removePaymentMethod(construct)
            }
        })
        disposables.add(adapter.addClicks.subscribe { openAddPaymentMethod() })
    }

    private fun openAddPaymentMethod() {
        // Named, not referenced: the add screen belongs to the screens' graph, which this list does
        // not need in order to build.
        val intent = Intent().setClassName(requireContext(), "com.telbetro.payment.add.AddPaymentMethodScreen")
        intent.putExtra("with_back_navigation", true)
        // The extra names the kind the add screen leaves out, as the checkout's payment step reads it.
        when (viewModel.filterOption) {
            is FilterOption.CardFilter -> intent.putExtra("filter_mode", "filter_banks")
            is FilterOption.BankFilter -> intent.putExtra("filter_mode", "filter_cards")
            else -> Unit
        }
        startActivity(intent)
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}
