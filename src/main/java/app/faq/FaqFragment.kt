/*
 * Lists the FAQ by pairing the faq_question and faq_answers string arrays into items and
 * submitting them to a FaqAdapter shown in a vertical RecyclerView.
 */
package app.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import com.telbetro.R

class FaqFragment : Fragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.faq_fragment, container, false)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val faqs = requireView().findViewById<RecyclerView>(ResourceIds.faqs)
    faqs.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    val workScheduler = io.reactivex.schedulers.Schedulers.computation()
    val faqAdapter = FaqAdapter()
    val questions = requireContext().resources.getStringArray(R.array.faq_question)
    val answers = requireContext().resources.getStringArray(R.array.faq_answers)
    val items: MutableList<FaqViewHolder.FaqItem> = ArrayList()
    val callable = FaqItemsCallable(questions, items, answers)
    io.reactivex.internal.functions.ObjectHelper.requireNonNull(callable, "callable is null")
    val faqItems: io.reactivex.Single<MutableList<FaqViewHolder.FaqItem>> = io.reactivex.internal.operators.single.SingleFromCallable(callable)

    // No subscribeOn is used, so the callable runs on the main thread when subscribe is called.
    // The observeOn hops only move delivery, first to a computation thread and then back to the
    // main thread, where the list is submitted or the error is logged.
    faqItems.observeOn(workScheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe { t1, t2 ->
      t1?.let { faqAdapter.submitList(it) }
      t2?.let { timber.log.Timber.e(it) }
    }
    // The result comes back through a posted main-thread hop, so the adapter is attached before
    // submitList runs.
    faqs.adapter = faqAdapter
  }
}
