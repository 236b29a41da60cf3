/*
 * Completes a bookmark change for a YachtDetail in a YachtDetailViewModel. Kind 0 posts false to
 * favoriteLiveData and removes the bookmark for the yacht's id, and kind 1 adds the bookmark and
 * then posts true.
 */
package unnamed;

import app.profile.factory.YachtDetailViewModel;
import yacht.detail.YachtDetail;

public final class ToggleFavoriteRunnable implements io.reactivex.functions.Action {
  public final int kind;
  public final Object data;
  public final Object viewModel;

  public ToggleFavoriteRunnable(int kind, Object data, Object viewModel) {
    this.kind = kind;
    this.data = data;
    this.viewModel = viewModel;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        ((YachtDetailViewModel) viewModel).favoriteLiveData.postValue(Boolean.FALSE);
        ((YachtDetailViewModel) viewModel).authenticatorManager.removeBookmark(((YachtDetail)data).getId());
        break;
      case 1:
        ((YachtDetailViewModel) viewModel).authenticatorManager.addBookmark(((YachtDetail)data).getId());
        ((YachtDetailViewModel) viewModel).favoriteLiveData.postValue(Boolean.TRUE);
        break;
      default:
        throw null;
    }
  }
}
