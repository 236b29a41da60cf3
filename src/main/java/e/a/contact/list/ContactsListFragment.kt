/*
 * Lists the view model's contacts vertically, filters them from a debounced search box, and hands
 * the tapped contact's email and name back to the host activity as its result. Contacts flow from
 * contactsLiveData into the adapter, and the search subscription writes filtered copies of
 * allContacts back into that same LiveData, so one observer redraws for both loading and
 * filtering. The search subscription is created in onViewCreated and disposed in onDestroyView.
 */
package e.a.contact.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import app.base3.BaseViewModelFragment
import app.list.touch.RecyclerTouchListener
import dagger.android.support.AndroidSupportInjection
import com.jakewharton.rxbinding3.widget.textChanges
import com.telbetro.R
import com.telbetro.widgets.typeface.AvenirEditText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ContactsListFragment : BaseViewModelFragment<ContactsViewModel, ContactsViewModelFactory>(),
    RecyclerTouchListener.ClickListener {

    /**
     * Created once per fragment and attached again to the RecyclerView in each onViewCreated.
     */
    val adapter = ContactsAdapter()
    private var searchDisposable: Disposable? = null
    override fun getViewModelClass() = ContactsViewModel::class.java

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewModel.contactsLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                // An empty list shows the empty-contacts label; both branches still submit the
                // list so old rows are cleared.
                if (it.isEmpty()) {
                    requireView().findViewById<TextView>(ResourceIds.emptyContacts).visibility = View.VISIBLE
                    adapter.submitList(it)
                } else {
                    requireView().findViewById<TextView>(ResourceIds.emptyContacts).visibility = View.GONE
                    adapter.submitList(it)
                }
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.contacts_list_screen, container, false)
    }

    override fun onDestroyView() {
        // Stops the search stream from posting after the view is gone; the reference stays null
        // until onViewCreated subscribes again.
        searchDisposable?.dispose()
        searchDisposable = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(ResourceIds.contactList).layoutManager =
            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)


        requireView().findViewById<RecyclerView>(ResourceIds.contactList).adapter = adapter

        // Only text that stays unchanged for 300 ms is filtered, so typing "ann" quickly triggers
        // one filter pass.
        searchDisposable = requireView().findViewById<AvenirEditText>(ResourceIds.searchQuery).textChanges()
            .debounce(300, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                val query = it.toString()
                if (query.isEmpty()) {
                    viewModel.contactsLiveData.postValue(viewModel.allContacts)
                } else {
                    viewModel.contactsLiveData.postValue(
                        viewModel.allContacts.filter {
                            it.name.contains(
                                query,
                                ignoreCase = true
                            ) || it.email.contains(query, ignoreCase = true)
                        }.sortedWith(
                            ContactNameOrderComparator()
                        )
                    )
                }
            }

        // Row taps reach onItemClick on this fragment through RecyclerTouchListener.
        requireView().findViewById<RecyclerView>(ResourceIds.contactList).addOnItemTouchListener(
            RecyclerTouchListener(
                context,
                requireView().findViewById<RecyclerView>(ResourceIds.contactList),
                this
            )
        )
    }

    override fun onItemClick(view: View, position: Int) {
        // position indexes adapter.currentList, which is the filtered list while a search is
        // active.
        val contact = adapter.currentList[position]
        // The extras use the keys contact_email and contact_name, and finishing the activity
        // delivers them to the caller's result.
        activity?.apply {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("contact_email", contact.email).putExtra("contact_name", contact.name)
            )
            finish()
        }
    }
}
