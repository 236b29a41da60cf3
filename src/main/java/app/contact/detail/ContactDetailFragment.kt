/*
 * Shows one contact's details from the "contact_details" argument in read-only fields, and wires
 * taps on the email and phone fields and on the two action buttons to sending an email or placing
 * a call. onViewCreated reads the model, fills the views through findCachedView and attaches
 * ContactClickListener instances, and each listener's index picks its action. Views found by id
 * are kept in viewCache. onDestroyView empties that cache so a recreated view hierarchy is looked
 * up afresh.
 */
package app.contact.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.util.callPhone
import app.util.hasCallPermission
import app.util.hide
import app.util.initial
import app.util.requestCallPermission
import app.util.sendEmail
import com.google.android.material.button.MaterialButton
import com.telbetro.R
import com.telbetro.widgets.UserAvatarImageView
import com.telbetro.widgets.typeface.AvenirEditText
import com.telbetro.widgets.typeface.AvenirTextInputLayout

class ContactDetailFragment : Fragment() {

  /**
   * Maps view ids to views found in the current view hierarchy; findCachedView creates it lazily
   * and onDestroyView empties it.
   */
  private var viewCache: HashMap<Int, View?>? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                            savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.contact_detail_fragment, container, false)


  }

  override fun onDestroyView() {
    super.onDestroyView()

    // Cleared here because the cached views belong to the hierarchy being destroyed; keeping them
    // would hand stale views to the next onViewCreated.
    viewCache?.clear()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val model = arguments?.getParcelable<ContactDetails>("contact_details")

    if (model != null) {
      // The title lives in the host activity's layout, so it is looked up there; with no activity
      // or no such view, nothing is set.
      activity?.let { it.findViewById<TextView>(R.id.title)?.text = model.firstName + " " + model.lastName }

      (findCachedView(R.id.firstName) as AvenirEditText).setText(model.firstName)
      (findCachedView(R.id.lastName) as AvenirEditText).setText(model.lastName)
      (findCachedView(R.id.email) as EditText).setText(model.email)
      (findCachedView(R.id.email) as EditText).setOnClickListener(ContactClickListener(0, model, this, model))
      (findCachedView(R.id.phoneNumber) as EditText).setOnClickListener(ContactClickListener(1, model, this, model))
      (findCachedView(R.id.phoneNumber) as EditText).setText(model.phone)
      // An empty birth date hides the whole wrapper instead of showing a blank field.
      if (model.birthDate.isNotEmpty())
        (findCachedView(R.id.birthDate) as AvenirEditText).setText(model.birthDate)
      else
        (findCachedView(R.id.birthDateWrapper) as AvenirTextInputLayout).hide()

      (findCachedView(R.id.emailCta) as MaterialButton).setOnClickListener(ContactClickListener(2, model, this, model))
      (findCachedView(R.id.callCta) as MaterialButton).setOnClickListener(ContactClickListener(3, model, this, model))

      (findCachedView(R.id.avatar) as UserAvatarImageView).setAvatarBundle(
        UserAvatarImageView.AvatarBundle(
          "${model.firstName.initial()}${model.lastName.initial()}",
          model.avatarUrl
        ))

    }

    (findCachedView(R.id.firstName) as EditText).keyListener = null
    (findCachedView(R.id.lastName) as EditText).keyListener = null
    (findCachedView(R.id.birthDate) as EditText).keyListener = null
  }

  /**
   * Indexes 0 and 2 send an email, and 1 and 3 place a call. Each call path first checks the call
   * permission and only requests it when it is missing, so that tap places no call. If the
   * fragment has no activity, the click does nothing.
   */
  class ContactClickListener(private val index: Int,
                             private val model: ContactDetails,
                             private val fragment: ContactDetailFragment,
                             private val modelAll: ContactDetails): View.OnClickListener {
    override fun onClick(v: View) {
      when (index) {
        0 -> {
          fragment.activity?.sendEmail(model.email)
        }
        1 -> {
          fragment.activity?.run { if (hasCallPermission()) callPhone(model.phone) else requestCallPermission() }
        }
        2 -> {
          fragment.activity?.sendEmail(model.email)
        }
        3 -> {
          fragment.activity?.run { if (hasCallPermission()) callPhone(model.phone) else requestCallPermission() }
        }
      }
    }
  }

  // Looks a view up by id once and keeps it for later calls
  private fun findCachedView(id: Int): View? {
    var modelView: View? = null

    viewCache = viewCache ?: HashMap()

    if (viewCache!!.contains(id))
      modelView = viewCache!![id]

    // A cached null counts as a miss, so a lookup that found nothing is tried again on the next
    // call.
    if (modelView == null) {
      // When the fragment has no view there is nothing to search, so null is returned and nothing
      // is cached.
      if (this.view == null)
        return null

      modelView = this.view?.findViewById(id)
      viewCache!!.put(id, modelView)
    }

    return modelView
  }
}
