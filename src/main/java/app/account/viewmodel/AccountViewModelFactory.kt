/*
 * Builds AccountViewModel instances for ViewModelProvider, each with a new CompositeDisposable and
 * an UpdateAccountUseCase backed by RestUserRepository over the given TelbeTroApi.
 */
package app.account.viewmodel

import app.auth2.SessionManager as AuthenticatorManager
import app.di2.ErrorMessageMapper
import app.user.dto.RestUserRepository
import e.a.x.account.UpdateAccountUseCase
import com.telbetro.data.TelbeTroApi
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModel

class AccountViewModelFactory(
  private val networkErrorHandler: ErrorMessageMapper,
  private val authenticatorManager: AuthenticatorManager,
  private val telbeTroApi: TelbeTroApi
) : ViewModelProvider.NewInstanceFactory() {

  /**
   * modelClass is not consulted: every call returns a new AccountViewModel cast to T, so this
   * factory fits only requests for that class.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    @Suppress("UNCHECKED_CAST")
    return AccountViewModel(
      io.reactivex.disposables.CompositeDisposable(), networkErrorHandler, authenticatorManager, UpdateAccountUseCase(RestUserRepository(telbeTroApi))
    ) as T
  }
}
