/*
 * Handles taps on a PresentationCharterYacht coming from a HomeFragment's Rx streams. Kind 0 opens
 * the yacht detail screen on top of a location screen, and kind 1 flips the yacht's favorite state
 * through the fragment's HomeViewModel. Any other kind throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.data.factory.HomeFragment;
import app.data.factory.HomeViewModel;
import app.data.factory.IgnoringStringObserver;
import app.data.factory.IgnoringStringObserverCopy;
import app.home.adapter.PresentationCharterYacht;
import app.navigation.NavigationIntentsKt;
import app.ui.util.SchedulerTransformer;
import io.reactivex.functions.Consumer;

public final class YachtFavoriteObserver<T> implements Consumer {
  public final int kind;
  public final Object fragment;

  public YachtFavoriteObserver(int kind, Object fragment) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void accept(Object value) {
    switch (kind) {
      case 0:
        PresentationCharterYacht item = (PresentationCharterYacht)value;
        Activity activity = ((HomeFragment)fragment).getActivity();
        // Without an attached activity the tap is dropped.
        if (activity != null) {
          Intent[] intents = new Intent[2];
          String lastYachtId = ((HomeFragment)fragment).lastYachtId;
          if (lastYachtId == null) {
            lastYachtId = "";
          }
          // startActivities puts the last intent on top, so the detail screen opens with the
          // location screen beneath it in the back stack; a null lastYachtId is passed as an empty
          // string.
          intents[0] = NavigationIntentsKt.locationIntent(lastYachtId);
          String yachtSlug = item.yachtSlug;
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yachtSlug, "yachtSlug");
          // The slug is appended after yachtdetail/, so slug blue-star gives a URI ending in
          // yachtdetail/blue-star.
          intents[1] = new Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://" + new StringBuilder().append("yachtdetail/").append(yachtSlug).toString() ));
          activity.startActivities(intents);
        }
        break;
      case 1:
        item = (PresentationCharterYacht)value;
        HomeViewModel viewModel = ((HomeFragment)fragment).getViewModel();
        long yachtId = item.yachtId;
        boolean favorite = item.isFavorite;
        if (viewModel == null) {
          throw null;
        }
        // Nothing happens for yacht id 0 or without a session; isFavorite is the state before the
        // tap, so false leads to adding and true to removing.
        if (yachtId != 0L && viewModel.authenticatorManager.hasSession()) {
          if (!favorite) {
            viewModel.authenticatorManager.addFavorite(yachtId);
            // The follow-up request goes through SchedulerTransformer, and its result is not used
            // here.
            viewModel.favoriteManager.loadFavoriteId(yachtId).compose(new SchedulerTransformer()).subscribe(new IgnoringStringObserver());
          }
          else {
            viewModel.authenticatorManager.removeFavorite(yachtId);
            viewModel.favoriteManager.loadFavoriteName(yachtId).compose(new SchedulerTransformer()).subscribe(new IgnoringStringObserverCopy());
          }
        }
        break;
      default:
        throw null;
    }
  }
}
