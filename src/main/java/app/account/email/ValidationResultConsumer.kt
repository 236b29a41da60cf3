package app.account.email

import io.reactivex.functions.BiConsumer

class ValidationResultConsumer<T1, T2>(val viewModel: EmailViewModel) : BiConsumer<T1, T2> {
  /**
   * Each non-null argument is posted on its own; the casts expect Boolean and Throwable.
   */
  override fun accept(o: T1, o1: T2) {
    if (o != null) {
      viewModel.validationState.postValue(o as Boolean)
    }
    if (o1 != null) {
      val throwable = o1 as Throwable
      viewModel.resultSubject.postValue(viewModel.failureHandler.toFailure(throwable))
    }
  }
}
