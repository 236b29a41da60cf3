/*
 * Runs the contact-us email form as an activity that slides in from below and enables submit only
 * for a valid form. Each field's text is mapped through its own validator by
 * ViewUtils.observeText. combineLatest joins the five streams through FormValidityCombiner, and
 * EmailSubmitEnabler receives the result. ActionClickListener sends the form through the
 * presenter, which answers through ContactEmailView with loading, success, an error, or a profile
 * that prefills the fields.
 */
package com.telbetro.contact

import app.contact.email.ContactEmailPresenter
import android.os.Bundle
import android.widget.ImageView
import app.base.BaseActivity
import app.base.ResourceIds
import app.contact.email.ContactEmailView
import app.contact.email.ContactFieldValidator
import app.contact.email.EmailSubmitEnabler
import app.contact.email.FormValidityCombiner
import app.contact.email.NonEmptyMessageFilter
import app.membership.di.ContactEmailCallback
import app.membership.di.EmailPickerHelper as ContactUsModule
import app.data.api.UserProfile
import app.di3.AppComponent
import app.util.ViewUtils
import com.google.android.material.textfield.TextInputEditText
import com.telbetro.R
import com.telbetro.android.design.widgets.progressbutton.ProgressButton
import com.telbetro.widgets.typeface.AvenirEditText
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import unnamed.ContactUsFieldValidator

class ContactUsEmailScreen : BaseActivity<ContactEmailView, ContactEmailPresenter, Any>(), ContactEmailView {

  override fun getAnchorViewId() = R.id.create_membership_main_content

  /**
   * The subcomponent is the AppComponent plus a ContactUsModule; initPresenter then injects this
   * screen through onEmailScreen.
   */
  override fun buildInjector(): Any {
    val component = applicationComponent as AppComponent
    val contactUsModule = ContactUsModule()
    return component.plus(contactUsModule)
  }

  override fun getScreenName() = getString(R.string.analytics_create_contact_us_screen)

  override fun initPresenter() {
    (injector as ContactEmailCallback).onEmailScreen(this)
  }

  override fun getView2() = this

  private var disposables: CompositeDisposable? = null
  lateinit var validator: ContactFieldValidator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This slide-in-up entry pairs with the slide-down exit set in finish.
    overridePendingTransition(R.anim.slide_in_up, R.anim.no_anim)
    setContentView(R.layout.contact_us_email_screen)
    disposables = CompositeDisposable()
    validator = ContactFieldValidator(this)
    // Each required field passes its own kind number to the ContactUsFieldValidator function
    // defined at the end of this class.
    val firstNameObservable = ViewUtils.observeText(
        findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_firstName),
        ContactUsFieldValidator(2, this))
    val lastNameObservable = ViewUtils.observeText(
        findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_lastName),
        ContactUsFieldValidator(1, this))
    val emailObservable = ViewUtils.observeText(
        findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_email),
        ContactUsFieldValidator(0, this))
    val phoneObservable = ViewUtils.observeText(
        findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_phone),
        ContactUsFieldValidator(3, this))
    val optionalMessageObservable = ViewUtils.observeText(
        findViewById<TextInputEditText>(ResourceIds.editText_contactUsEmail_message),
        NonEmptyMessageFilter)
    // combineLatest emits nothing until all five streams have emitted once, then combines again on
    // every later change.
    disposables?.add(
        Observable.combineLatest(firstNameObservable, lastNameObservable, emailObservable,
            phoneObservable, optionalMessageObservable,
            FormValidityCombiner)
            .subscribe(EmailSubmitEnabler(this)))
    findViewById<ProgressButton>(ResourceIds.progressButton_contactUsEmail_submit)
        .setOnClickListener(ActionClickListener(0, this))
    findViewById<ImageView>(ResourceIds.imageView_contactUsEmail_close).setOnClickListener(
        ActionClickListener(1, this))
  }

  /**
   * Base loading state first, then the button spinner; hideLoading undoes them in reverse order.
   */
  override fun showLoading() {
    super.showLoading2()
    findViewById<ProgressButton>(ResourceIds.progressButton_contactUsEmail_submit).showProgress()
  }

  override fun hideLoading() {
    findViewById<ProgressButton>(ResourceIds.progressButton_contactUsEmail_submit).hideProgress()
    super.hideLoading()
  }

  override fun showSuccess() {
    finish()
  }

  override fun finish() {
    // Setting the transition after super.finish makes every exit slide down, including showSuccess
    // and the close click.
    super.finish()
    overridePendingTransition(0, R.anim.slide_out_down)
  }

  override fun showContact(contactProfile: UserProfile) {
    findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_firstName).setText(contactProfile.name)
    findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_lastName).setText(contactProfile.lastName)
    findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_email).setText(contactProfile.email)
    // Only the first phone of the profile is used; with no phones the phone field keeps its text.
    if (contactProfile.phones.isNotEmpty()) {
      contactProfile.phones.firstOrNull()?.let {
        findViewById<AvenirEditText>(ResourceIds.editText_contactUsEmail_phone).setText(it.number)
      }
    }
  }

  override fun showError(errorMessage: String) {
    showErrorSnackbar(errorMessage)
  }

  /** The view with [id], for the field validators. */
  fun findCachedView(id: Int): android.view.View? = findViewById(id)

  /** Set by the injector, next to the presenter. */
  lateinit var authenticatorManager: app.auth2.SessionManager

  /**
   * The field validator typed for observeText: the Java ContactUsFieldValidator takes the text and
   * answers whether it passed.
   */
  private fun ContactUsFieldValidator(kind: Int, screen: ContactUsEmailScreen): io.reactivex.functions.Function<String, Boolean> {
    // The function shares the Java class's name, so the calls in onCreate resolve to this member
    // and the body must use the full package path. The cast turns apply's result into a Kotlin
    // Boolean and throws on null or any other type.
    val validator = unnamed.ContactUsFieldValidator<String, Boolean>(kind, screen)
    return io.reactivex.functions.Function { text -> validator.apply(text) as Boolean }
  }
}
