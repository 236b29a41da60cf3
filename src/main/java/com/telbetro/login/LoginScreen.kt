/*
 * Runs a sign-in activity that starts Google, Facebook and email login flows and hands their
 * outcomes to a presenter as RxJava streams. Google results are parsed in onActivityResult and
 * pushed onto googleSignInDelegate's subjects. Facebook results reach faceBookDelegate through
 * callbackManager, which onCreate registers with LoginManager. The presenter reads these through
 * socialLoginClicks, loginMethods, emailChanges and signInRequests, and drives the screen back
 * through the view methods, many of which start child activities for a result. onCreate must run
 * before any stream or client is touched, since the lateinit fields are set there.
 */
package com.telbetro.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.common.hasLocationPermission
import com.common.sendAnalyticsEvent
import com.facebook.CallbackManager
import com.facebook.GraphRequest
import com.facebook.appevents.AppEventsLogger
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.Scope
import com.google.android.material.textfield.TextInputLayout
import app.base.BaseActivity
import com.telbetro.R
import app.analytics.Analytics
import com.telbetro.confirm.email.ConfirmEmailScreen
import app.user.dto.ProviderAttributesDto
import app.user.dto.RegisterUserDto
import app.di3.LoginComponent
import login.di.LoginModule
import com.telbetro.login.email.EmailLoginScreen
import login.facebook.FacebookLoginHandler
import login.state.LoginStateHolder
import com.telbetro.login.update.SocialLoginUpdateScreen
import app.data.api.UserProfile
import app.mvp.view.MvpView
import com.telbetro.navigation.intents.confirmPhoneIntent
import com.telbetro.permissions.LocationPermissionScreen
import com.crashlytics.android.Crashlytics
import kotlinx.android.synthetic.main.sign_in_screen.*
import io.branch.referral.util.BranchEvent
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable
import e.a.login.LoginPresenter
import e.a.login.LoginView
import app.mvp.presenter.BasePresenter
import android.view.inputmethod.InputMethodManager
import com.telbetro.account.recovery.email.AccRecoveryEmailScreen
import com.telbetro.signup.SignUpScreen

/**
 * Sign-in screen offering Google, Facebook and email login. Results of every child screen come
 * back through onActivityResult, keyed by request code: 341 Google, 342 email login, 343 location
 * permission, 344 social login update, 345 confirmation and sign-up.
 */
class LoginScreen : BaseActivity<LoginView, BasePresenter<LoginView>, Any>(), LoginView, GoogleApiClient.OnConnectionFailedListener, Analytics {

    /**
     * Built in onCreate from options that request an ID token, the email and one extra scope;
     * showSignUp signs it out before each sign-in intent is started.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created in onCreate and registered with LoginManager there; onActivityResult forwards every
     * result to it, which is how Facebook login outcomes reach faceBookDelegate.
     */
    var callbackManager: CallbackManager? = null
    /**
     * Receives the Facebook login callbacks; its userInfo and loginGrantedPermissions streams back
     * socialLoginClicks and loginMethods, and its accessToken feeds the graph request in
     * showEmailVerification.
     */
    lateinit var faceBookDelegate: FacebookLoginHandler
    /**
     * Holds the userInfo and googleMessages subjects that onActivityResult fills from Google
     * sign-in results and that signInRequests and emailChanges expose.
     */
    lateinit var googleSignInDelegate: LoginStateHolder

    override fun trackEvent(eventName: String, eventParameters: Map<String, String>) {
        sendAnalyticsEvent(eventName, eventParameters)
    }

    /**
     * true logs Complete_Registration with method Google to three loggers; false logs
     * Google_Signup. Underscores become spaces for AppEventsLogger and BranchEvent, e.g. "Google_Signup"
     * becomes "Google Signup".
     */
    override fun showRememberMe(isFeedback: Boolean) {
        if (isFeedback) {
            val bundle = Bundle().apply { putString("Registration Method", "Google") }
            eventLogger.logEvent("Complete_Registration", bundle)
            // Facebook's logger gets its own event name but the same bundle, so the Registration
            // Method parameter is shared across all three loggers.
            AppEventsLogger.newLogger(this).logEvent("fb_mobile_complete_registration", bundle)
            val branchEvent = BranchEvent("Complete_Registration".replace("_", " "))
            branchEvent.addCustomDataProperty("Registration Method", "Google")
            branchEvent.logEvent(this)
        } else {
            val bundle = Bundle()
            eventLogger.logEvent("Google_Signup", bundle)
            AppEventsLogger.newLogger(this).logEvent("Google_Signup".replace("_", " "))
            BranchEvent("Google_Signup".replace("_", " ")).logEvent(this)
        }
    }

    //region injection

    override fun getAnchorViewId() = mainContentId; val mainContentId: Int
        get() = R.id.sign_in_main_content

    val viewContext: Context
        get() = this

    /**
     * loginInjector has no backing field, so each call builds a new subcomponent from
     * applicationComponent with a fresh LoginModule.
     */
    override fun buildInjector(): Any = loginInjector; val loginInjector: Any
        get() = applicationComponent.plus(LoginModule())

    override fun getView2() = this; val mvpView: MvpView
        get() = this

    /**
     * A null injector skips injection; a non-null injector of another type throws
     * ClassCastException.
     */
    override fun initPresenter() {
        (injector as LoginComponent?)?.inject(this)
    }

    //endregion

    override fun onCredentialsSubmitted(errorMessage: String) {
        showMessage(errorMessage)
    }

    override fun showNoConnectionError() {
        Toast.makeText(this, R.string.no_connection, Toast.LENGTH_SHORT).show()
    }

    override fun showErrorDialog(message: String) {
        showMessage(message)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        connectionResult.errorMessage!!.let { showMessage(it) }
    }

    /**
     * Every result goes to the superclass and to callbackManager before the request-code checks
     * below, so Facebook outcomes are forwarded whatever the code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager?.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 341) {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
            val signInParams = HashMap<String, String>()
            signInParams["success"] = result.status.isSuccess.toString()
            val loginResult = googleSignInDelegate
            with(loginResult) {
                if (result.status.isSuccess) {
                    // A successful status is taken to carry an account, so signInAccount is
                    // dereferenced with !!.
                    val acct = result.signInAccount!!
                    val providerAttributesDto = ProviderAttributesDto(
                            "google",
                            acct.id,
                            acct.idToken)
                    // Google is the sole entry in the provider list, carrying the account id and
                    // the ID token requested in onCreate.
                    val registerUserDto = RegisterUserDto(
                            acct.givenName,
                            acct.familyName,
                            acct.email,
                            null,
                            null,
                            listOf(providerAttributesDto),
                            acct.photoUrl.toString(),
                            null)
                    // Emits on the subject that signInRequests exposes, so the presenter's
                    // subscriber receives the Google profile.
                    userInfo.onNext(registerUserDto)
                } else {
                    // A user cancel emits RegisterUserDto.EMPTY on userInfo rather than an error,
                    // so subscribers can tell a cancel from a failure. Only other failures are
                    // reported through Crashlytics.logException and googleMessages.
                    if (GoogleSignInStatusCodes.SIGN_IN_CANCELLED == result.status.statusCode)
                        userInfo.onNext(RegisterUserDto.EMPTY)
                    else{
                        Crashlytics.logException(Throwable("Error on google SignIn: ${result.status}"))
                        // Only NETWORK_ERROR gets the connectivity text; every other non-cancel
                        // code gets the generic text. Both reach the presenter through
                        // emailChanges.
                        if (result.status.statusCode == CommonStatusCodes.NETWORK_ERROR)
                            googleMessages.onNext("Check your connectivity")
                        else
                            googleMessages.onNext("Something went wrong, please call us")
                    }
                }
            }
        }

        // Any result code other than OK from these two screens leaves this screen open.
        if ((requestCode == 343 || requestCode == 344) && resultCode == Activity.RESULT_OK) {
            var user: UserProfile? = null
            val currentSession = (presenter as LoginPresenter).authenticatorManager.currentSession
            if (currentSession != null)
                user = currentSession.user
            // Phone confirmation starts only when a session exists and its user is unverified.
            // Example: a session user with isVerified false opens confirmPhoneIntent(user.id)
            // under 345, and its result later finishes this screen. With no session, or with a
            // verified user, the screen finishes with RESULT_OK.
            if ((presenter as LoginPresenter).authenticatorManager.hasSession() && user != null && !user.isVerified) {
                val intent = confirmPhoneIntent(user.id)
                startActivityForResult(intent, 345)
            } else {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // The email login screen's result code, OK or cancelled, passes straight through as this
        // screen's result.
        if (requestCode == 342) {
            setResult(resultCode)
            finish()
        }

        // Confirmation, phone confirmation and sign-up all return on 345, and their result code
        // becomes this screen's result.
        if (requestCode == 345) {
            setResult(resultCode)
            finish()
        }

        if (requestCode == 345) {
            setResult(resultCode)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ID token is requested for the web client id from resources, and onActivityResult
        // packs it into ProviderAttributesDto.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestScopes(Scope("https://www.googleapis.com/auth/user.birthday.read"), *emptyArray())
                .requestEmail()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)
        callbackManager = CallbackManager.Factory.create()
        // Each onCreate makes new subjects, so a subscription taken from an earlier activity
        // instance receives nothing from this one.
        faceBookDelegate = FacebookLoginHandler(PublishSubject.create(), PublishSubject.create())
        googleSignInDelegate = LoginStateHolder(PublishSubject.create())

        // Registered before any button can start a login, so the callback is in place when
        // showKeyboard triggers Facebook login.
        LoginManager.getInstance().registerCallback(callbackManager, faceBookDelegate)
        setContentView(R.layout.sign_in_screen)

        // Bind the toolbar
        val toolbar = toolBar
        setSupportActionBar(toolbar)

        val actionbar = supportActionBar
        actionbar?.setTitle(null)
        toolbar.setNavigationIcon(R.drawable.close_icon)
        // Closing through the toolbar reports RESULT_CANCELED to the caller.
        toolbar.setNavigationOnClickListener { setResult(Activity.RESULT_CANCELED); finish() }

        // Clicks go to the presenter cast to LoginPresenter on each click; a presenter of another
        // type would throw ClassCastException.
        sign_in_google.setOnClickListener { (presenter as LoginPresenter).onSignWithGoogle() }
        sign_in.setOnClickListener { (presenter as LoginPresenter).onSignIn() }
        forgot_password.setOnClickListener { (presenter as LoginPresenter).onForgotPassword() }
        sign_in_action.setOnClickListener { (presenter as LoginPresenter).onSignUp() }
        val signUpText = getString(R.string.sign_in_sign_up_text)
        val spannableString = SpannableString(signUpText)
        val accentColor = ContextCompat.getColor(this, R.color.colorLightBlue)
        // Colours from the resource start index to the end of the text. Example: with a length of
        // 40 and a start of 23, characters 23 to 39 are coloured. A start beyond the length makes
        // setSpan throw.
        spannableString.setSpan(ForegroundColorSpan(accentColor), resources.getInteger(R.integer.sign_up_tos_span_start),
                spannableString.length, 0)
        sign_in_action.text = spannableString
        // Opens the email login screen through showPasswordHint, under code 342.
        login.setOnClickListener { showPasswordHint() }
        sign_in_facebook.setOnClickListener { (presenter as LoginPresenter).onSignInWithFacebook() }
        user_name.addTextChangedListener(EmailTextWatcher(this))
        password.addTextChangedListener(PasswordTextWatcher(this))
    }


    /**
     * These two streams hand the presenter what faceBookDelegate emits from Facebook login
     * callbacks.
     */
    override fun socialLoginClicks(): Observable<FacebookLoginHandler.GraphUser> = faceBookDelegate.userInfo

    override fun loginMethods(): Observable<Set<String>> = faceBookDelegate.loginGrantedPermissions

    override fun hideProgress() {
        sign_in_facebook.hideProgress()
    }

    /**
     * Shows progress on the Google button; dismissDialog hides it again.
     */
    override fun showSocialError() {
        sign_in_google.showProgress()
    }

    override fun showEmptyState() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showVerificationRequired() {
        val warningsIntent = Intent(this, SocialLoginUpdateScreen::class.java)
        startActivityForResult(warningsIntent, 344)
    }

    /**
     * RESULT_OK is set before branching, so the result is already OK while the location permission
     * screen is open. An OK from that screen under 343 then runs the session check in
     * onActivityResult.
     */
    override fun showSuccess() {
        val locationPermissionGranted = hasLocationPermission()
        setResult(Activity.RESULT_OK)
        if (!locationPermissionGranted) {
            val intent = Intent(this, LocationPermissionScreen::class.java)
            startActivityForResult(intent, 343)
        } else
            finish()
    }

    public override fun getScreenName(): String {
        return getString(R.string.analytics_login_screen)
    }

    override fun showEmailInvalid() {
        findViewById<TextInputLayout>(R.id.user_name_wrapper).error = "Please enter a valid email"
    }

    override fun showRetryAfter(userId: Long) {
        // Reaches phone confirmation through an implicit internal-navigation intent rather than
        // confirmPhoneIntent; the id travels in the userId extra, and the answer returns under
        // 345.
        val intent = Intent("telbetro.intent.action.Internal_Navigation",
                Uri.parse("yachtlifeinternal://" + "confirmPhone"))
        intent.putExtra("userId", userId)
        startActivityForResult(intent, 345)
    }

    override fun showSignUp() {
        // Clears the account cached by the client, so the next sign-in intent does not reuse it.
        googleSignInClient.signOut()
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, 341)
    }

    override fun dismissDialog() {
        sign_in_google.hideProgress()
    }

    override fun showAccountId(accountId: Long?) {
        val intent = Intent(this, ConfirmEmailScreen::class.java)
        // accountId must be non-null, or !! throws NullPointerException; sign_up is passed as
        // false to ConfirmEmailScreen.
        intent.putExtra("userId", accountId!!.toLong())
        intent.putExtra("sign_up", false)
        startActivityForResult(intent, 345)
    }

    override fun showPasswordInvalid() {
        findViewById<TextInputLayout>(R.id.password_wrapper).error = "Password should not be empty"
    }

    override fun clearErrors() {
        sign_in.showProgress()
    }


    override fun showPasswordHint() {
        val intent = Intent(this, EmailLoginScreen::class.java)
        startActivityForResult(intent, 342)
    }

    override fun showKeyboard() {
        // Starts Facebook login with FacebookLoginHandler.readPermissions; the outcome returns
        // through callbackManager in onActivityResult to faceBookDelegate.
        LoginManager.getInstance().logInWithReadPermissions(this, FacebookLoginHandler.readPermissions)
    }

    override fun showPasswordReset() {
        sign_in_facebook.showProgress()
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        sign_in.isEnabled = enabled
    }

    override fun showEmailVerification() {
        // Create a new Request
        val request = GraphRequest.newMeRequest(faceBookDelegate.accessToken) { json, response ->
            faceBookDelegate.onGraphResponse(json, response)
        }
        val parameters = Bundle()
        // Limits the graph response to first name, email, last name and a large picture.
        parameters.putString("fields", "first_name,email,last_name,picture.type(large)")
        request.parameters = parameters
        request.executeAsync()
    }

    /**
     * emailChanges carries the googleMessages texts from onActivityResult, not edits to the email
     * field.
     */
    public override fun emailChanges(): Observable<String> = googleSignInDelegate.googleMessages

    override fun signInRequests(): Observable<RegisterUserDto> = googleSignInDelegate.userInfo

    override fun showFacebookError(facebookError: String) {
        showMessage(facebookError)
    }

    override fun showSocialSignIn() {
        showMessage(getString(R.string.sign_in_facebook_email_is_required))
    }

    /**
     * Logs the same three events as showRememberMe, with Facebook as the registration method.
     */
    override fun showSavedLogin(registrationCompleted: Boolean) {
        if (registrationCompleted) {
            val bundle = Bundle().apply { putString("Registration Method", "Facebook") }
            eventLogger.logEvent("Complete_Registration", bundle)
            AppEventsLogger.newLogger(this).logEvent("fb_mobile_complete_registration", bundle)
            val branchEvent = BranchEvent("Complete_Registration".replace("_", " "))
            branchEvent.addCustomDataProperty("Registration Method", "Facebook")
            branchEvent.logEvent(this)
        } else {
            val bundle = Bundle()
            eventLogger.logEvent("Facebook_Signup", bundle)
            AppEventsLogger.newLogger(this).logEvent("Facebook_Signup".replace("_", " "))
            BranchEvent("Facebook_Signup".replace("_", " ")).logEvent(this)
        }
    }

    override fun stopLoading() {
        sign_in.hideProgress()
    }

    override fun showEmailValid() {
        findViewById<TextInputLayout>(R.id.user_name_wrapper).error = null
    }

    override fun showPasswordValid() {
        findViewById<TextInputLayout>(R.id.password_wrapper).error = null
    }

    override fun showMessage(message: String) {
        showErrorSnackbar(message)
    }

    // No presenter or observer calls this; the remember-me events go through showRememberMe.
    override fun showRemoembMe() {
    }

    override fun hideKeyboard() {
        // Without a focused view there is no window token to pass to hideSoftInputFromWindow, so
        // the method returns.
        val focused = currentFocus ?: return
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(focused.windowToken, 0)
    }

    override fun showAccountRecovery() {
        // Started without a request code, so this screen stays open and receives no result.
        startActivity(Intent(this, AccRecoveryEmailScreen::class.java))
    }

    override fun showSignUpForm() {
        // Shares code 345, so the sign-up result code becomes this screen's result and it
        // finishes.
        startActivityForResult(Intent(this, SignUpScreen::class.java), 345)
    }

    override fun getContext(): Context = this
}
