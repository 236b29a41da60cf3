/*
 * Activity screen for editing the signed-in user's profile, serving as the AccountEditView for an
 * AccountEditPresenter. The presenter pushes data in through showUserInfo, showBirthday and
 * showAvatar, subscribes to the text and click streams exposed here, and toggles the save button
 * and loading states. Some handlers reach into the presenter directly: the save menu item runs its
 * update use case, and a cropped avatar is compressed on the IO scheduler before the presenter's
 * consumer receives it. Email change, phone confirmation and cropping screens are started for
 * results and matched by request code in onActivityResult, with subscriptions stored in the
 * presenter's disposables.
 */
package com.telbetro.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import app.base.BaseActivity
import account.di.AccountEditPresenter
import account.di.AccountEditView
import account.di.AvatarClickListener
import account.di.BirthdayClickListener
import account.di.CompressAvatarOnSubscribe
import account.di.HideLoadingOnCompleteAction
import account.di.OnImageCompressedConsumer
import account.di.OnNetworkErrorViewConsumer
import account.di.OnProfileSavedViewConsumer
import account.di.SaveClickListener
import account.di.ShowLoadingForViewConsumer
import app.di3.UserAccountComponent
import account.login.di.AccountModule as UserAccountModule
import app.data.search.SearchResult
import app.base.image.transform.CircleTransformation
import app.mvp.view.MvpView
import app.util.hide
import app.util.show
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.textChanges
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageView
import com.telbetro.R
import com.telbetro.checkout.identityverification.IdentityVerificationLandingScreen
import com.telbetro.confirm.email.ChangeEmailScreen
import com.telbetro.confirm.phone.ConfirmPhoneScreen
import org.threeten.bp.LocalDate
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.user_account_screen.*
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * 用户账户窗口类
 */
class UserAccountScreen : BaseActivity<AccountEditView, AccountEditPresenter, Any>(), AccountEditView, DatePickerDialog.OnDateSetListener {

    /**
     * The base class gets its view from here, and this activity is that view.
     */
    override fun getView2(): AccountEditView {
        return this
    }

    /**
     * Computed once per activity instance as today minus 21 years, so an instance kept alive
     * across midnight keeps the older bound.
     */
    val minimumBirthDate: LocalDate = LocalDate.now().minusYears(21L)

    /**
     * Extends the application component with the account module; initPresenter relies on the
     * returned object being a UserAccountComponent.
     */
    override fun buildInjector(): Any {
        return applicationComponent.plus(UserAccountModule())
    }

    /**
     * The cast throws ClassCastException if buildInjector ever returns another component type.
     */
    override fun initPresenter() {
        (injector as UserAccountComponent).injectAccount(this)
    }

    override fun getScreenName(): String {
        return getString(R.string.analytics_update_profile_screen)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any synthetic view such as userAccountToolbar is touched,
        // or those lookups find nothing.
        setContentView(R.layout.user_account_screen)
        setSupportActionBar(userAccountToolbar)
        val actionBar = supportActionBar
        actionBar?.setTitle(0)
        userAccountToolbar.setNavigationIcon(R.drawable.close_icon)
        // Tints the close icon with a theme-resolved gray so it matches the rest of the toolbar.
        userAccountToolbar.navigationIcon?.setTint(androidx.core.content.res.ResourcesCompat.getColor(resources, R.color.colorGrayDark, baseContext.theme))
        userAccountToolbar.setNavigationOnClickListener(SaveClickListener(this))
        profilePicture.setOnClickListener(AvatarClickListener(this))
        birthDate.setOnClickListener(BirthdayClickListener(this))
    }


    /**
     * 显示用户信息方法
     */
    override fun showUserInfo(
            name: String, lastName: String,
            email: String, userPictureUrl: String?, userPhone: SearchResult?
    ) {
        this.lastName.setText(lastName)
        firstName.setText(name)
        this.email.setText(email)

        // The picture is loaded only when the URL is neither null nor empty; otherwise
        // profilePicture keeps whatever it already shows.
        if (!userPictureUrl.isNullOrEmpty()) {
            Glide.with(this).load(userPictureUrl)
                .apply(RequestOptions.circleCropTransform())
                .into(profilePicture)
        }
        if (userPhone != null) {
            phone.setText(userPhone.name)
            // Removing the key listener stops typing in the phone field, while it still takes
            // clicks that lead to the phone confirmation flow.
            phone.keyListener = null
            phone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val accountPresenter = presenter as AccountEditPresenter
                    // Falls back to 0 when there is no session or no user, so the confirmation
                    // screen always receives a userId extra.
                    val userId = accountPresenter.sessionRepository.session?.user?.id ?: 0L
                    (accountPresenter.view as AccountEditView).setMaxDate(userId)
                }
            })
        }
        // The email field is likewise read-only, and it can be changed only through
        // ChangeEmailScreen; request code 398 is the one onActivityResult watches to restart the
        // app.
        this.email.keyListener = null
        this.email.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@UserAccountScreen.startActivityForResult(Intent(
                        this@UserAccountScreen,
                        ChangeEmailScreen::class.java
                ), 398)
            }
        })
    }


    /**
     * Despite its name, this opens ConfirmPhoneScreen for a result under request code 4534,
     * passing the user id and sign_up set to false.
     */
    override fun setMaxDate(userId: Long) {
        val allowBackStack: Boolean = true
        val intent =
            Intent(this, ConfirmPhoneScreen::class.java)
        // With allowBackStack fixed at true, the intent carries the allow_back_stack extra and the
        // current task is kept.
        if (allowBackStack) {
            intent.putExtra("allow_back_stack", true)
        } else {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
        intent.putExtra("userId", userId)
        intent.putExtra("sign_up", false)
        startActivityForResult(intent, 4534)
    }


    /**
     * 显示头像
     */
    override fun showAvatar(file: File) {
        // Shows the compressed avatar file as a circle scaled to fit the view, then hides the
        // spinner that onActivityResult showed before compression.
        Picasso.get()
            .load(Uri.fromFile(file))
            .fit()
            .transform(CircleTransformation())
            .into(profilePicture)
        photoLoader.hide()
    }


    /**
     * 输出错误信息
     */
    override fun showError(errorMessage: String) {
        // The photo spinner is hidden here too, so a failed compression or request does not leave
        // it spinning.
        photoLoader.hide()
        showErrorSnackbar(errorMessage)
    }

    override fun getAnchorViewId(): Int {
        return R.id.user_account_main_content
    }

    /**
     * 关闭编辑窗口方法
     */
    override fun close() {
        // RESULT_OK tells the caller the profile was saved; submitForm finishes with
        // RESULT_CANCELED instead.
        setResult(Activity.RESULT_OK)
        finish()
    }


    /**
     * 重写加载按钮的载入方法
     */
    override fun showLoading2() {
        updateButton.startLoading()
    }


    /**
     * 隐藏载入动画
     */
    override fun hideLoading() {
        updateButton.stopLoading()
    }


    /**
     * RxBinding emits the current text once on subscribe and then each edit, mapped from
     * CharSequence to String.
     */
    override fun lastNameChanges(): Observable<String> {
        return lastName.textChanges()
                .map { it.toString() }
    }

    override fun passwordChanges(): Observable<String> {
        return password.textChanges()
                .map { textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.toString() }
    }

    override fun submitForm() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun confirmPasswordChanges(): Observable<String> {
        return confirmPassword.textChanges()
                .map { textViewAfterTextChangeEvent -> textViewAfterTextChangeEvent.toString() }
    }

    /**
     * throttleFirst passes the first click and drops any others within 300 ms. It runs on a
     * background scheduler, so observeOn moves delivery back to the main thread for view updates.
     */
    override fun saveClicks(): Observable<Unit> {
        return updateButton.clicks()
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun enableSave() {
        updateButton.isEnabled = true
    }

    override fun disableSave() {
        updateButton.isEnabled = false
    }

    override fun firstNameChanges(): Observable<String> {
        return firstName.textChanges()
                .map { it.toString() }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.user_account_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Saving runs the presenter's update use case with the current user id and the form's
        // user. The !! throws if the form has no user yet, and doOnSubscribe and doFinally bracket
        // the request with show and hide loading calls.
        if (item.itemId == R.id.save_menu_item) {
            val accountPresenter = presenter as AccountEditPresenter
            val disposable = accountPresenter.updateAccountUserUseCase
                .execute(accountPresenter.currentUser.id, accountPresenter.userForm.user!!)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(ShowLoadingForViewConsumer(accountPresenter))
                .doFinally(HideLoadingOnCompleteAction(accountPresenter))
                .subscribe(OnProfileSavedViewConsumer(accountPresenter), OnNetworkErrorViewConsumer(accountPresenter))
            accountPresenter.disposables.add(disposable)
        }
        // Returns true for every item, so no menu selection is passed on to the superclass.
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the request code openImagePicker uses, and the cropper's result is read under the
        // CROP_IMAGE_EXTRA_RESULT key.
        if (requestCode == 203) {
            val result = data?.getParcelableExtra<com.theartofdev.edmodo.cropper.CropImage.ActivityResult>("CROP_IMAGE_EXTRA_RESULT")

            if (resultCode == Activity.RESULT_OK) {
                // On RESULT_OK the crop result is assumed present; the !! throws if the returned
                // intent lacks it.
                val imagePath = result!!.uri.path

                if (imagePath != null) {
                    photoLoader.show()
                    val accountPresenter = presenter as AccountEditPresenter
                    val pictureFile = File(imagePath)
                    // The cropped file is compressed on the IO scheduler and the result is
                    // delivered on the main thread to the presenter's consumer. Adding the
                    // disposable to the presenter ties its lifetime to the presenter's cleanup.
                    accountPresenter.disposables.add(
                        Single.create<File>(CompressAvatarOnSubscribe(accountPresenter.imageCompressor, pictureFile))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OnImageCompressedConsumer(accountPresenter))
                    )
                }
            }
        }
        if (requestCode == 398 && resultCode == Activity.RESULT_OK) {
            // 邮箱修改后重新启动应用
            val i = baseContext.packageManager
                .getLaunchIntentForPackage(baseContext.packageName)
            // Clearing the task and top relaunches the app from its launcher activity after a
            // confirmed email change, discarding this screen and the rest of the back stack.
            i?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(i)
        }
    }

    override fun openImagePicker() {
        // Configures a square crop (fixed 1:1 ratio) with guidelines and rotation enabled and
        // flipping disabled.
        val options = com.theartofdev.edmodo.cropper.CropImageOptions()
        options.guidelines = CropImageView.Guidelines.ON
        options.allowRotation = true
        options.allowFlipping = false
        options.fixAspectRatio = true
        options.aspectRatioX = 1
        options.aspectRatioY = 1
        options.cropMenuCropButtonIcon = R.drawable.ic_done
        options.validate()
        options.validate()
        val intent = Intent()
        intent.setClass(this, CropImageActivity::class.java)
        val bundle = Bundle()
        // A null source goes under CROP_IMAGE_EXTRA_SOURCE, and the options are packed in a bundle
        // under CROP_IMAGE_EXTRA_BUNDLE for CropImageActivity.
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", null)
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        startActivityForResult(intent, 203)
    }

    override fun showBirthday(date: String) {
        birthDate.setText(date)
    }

    override fun setEmailEditable(editable: Boolean) {
        // Despite its name, this controls the identity verification badge, which is visible only
        // when editable is true. Each call replaces the click listener.
        identity_validation_container.isClickable = true
        identity_validation_container.visibility = if (editable) View.VISIBLE else View.GONE
        identity_validation_container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is required.
                applicationContext.startActivity(Intent(
                        applicationContext, IdentityVerificationLandingScreen::class.java
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        })
        // An editable account gets the purple verify prompt, and otherwise the green confirmed
        // label.
        if (editable) {
            textView_userAccountScreen_verifyaccount.background =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.rounded_corner_radius_4_purple)
            textView_userAccountScreen_verifyaccount.setText(resources.getString(R.string.verify_account))
        } else {
            textView_userAccountScreen_verifyaccount.background =
                androidx.core.content.ContextCompat.getDrawable(this, R.drawable.rounded_corner_radius_4_green)
            textView_userAccountScreen_verifyaccount.setText(resources.getString(R.string.phone_confirmed))
        }
    }


    override fun onDateSet(view: DatePickerDialog?, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // The picker's month is zero-based while LocalDate uses 1 to 12, so a picked January
        // arrives as 0 and becomes month 1.
        val chosenDate = LocalDate.of(year, monthOfYear + 1, dayOfMonth)
        (presenter as AccountEditPresenter).setBirthday(chosenDate)
    }

    /** Set by the injector, next to the presenter. */
    lateinit var authenticatorManager: app.auth2.SessionManager
}
