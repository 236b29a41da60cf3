/*
 * Serves as an RxJava (value, error) callback: it posts a non-null value as the validity flag and
 * maps a non-null error into the result.
 */
package app.account.email

import io.reactivex.functions.BiConsumer

class ValidationResultConsumer<T1, T2>(val viewModel: EmailViewModel) : BiConsumer<T1, T2> {
  override fun accept(valid: T1, error: T2) {
    if (valid != null) {
      viewModel.validationState.postValue(valid as Boolean)
    }
    if (error != null) {
      val throwable = error as Throwable
      viewModel.resultSubject.postValue(viewModel.failureHandler.toFailure(throwable))
    }
  }
}
