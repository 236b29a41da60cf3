/*
 * Handles a SaleYacht delivered to an RxJava Consumer on behalf of a HomeFragment. Kind 0 opens
 * the yacht's sale detail screen on top of the sale yachts list. Kind 1 toggles whether the yacht
 * is a favourite, first in the local session and then through the matching add or remove
 * interactor. Other kinds throw a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import app.data.api.UserProfile;
import app.data.factory.HomeFragment;
import app.data.factory.HomeViewModel;
import app.navigation.NavigationIntentsKt;
import app.session.Session;
import app.yacht.model.SaleYacht;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class YachtActionHandler<T> implements Consumer<SaleYacht> {
    public final int kind;
    public final Object target;

    public YachtActionHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(SaleYacht saleYacht) {
        // Stays false unless kind 1 finds the yacht's id in the current user's favourite list.
        boolean isFavorite = false;
        switch (this.kind) {
            case 0:
                SaleYacht saleYacht2 = saleYacht;
                Activity activity = ((HomeFragment) this.target).getActivity();
                // With no activity, for example when the fragment is not attached, the yacht is
                // ignored.
                if (activity != null) {
                    Intent[] intentArr2 = new Intent[2];
                    intentArr2[0] = NavigationIntentsKt.saleYachtsIntent();
                    String str = saleYacht2.slug;
                    Intrinsics.checkNotNullParameter(str, "yachtSlug");
                    String path = "saleyachtdetail/" + str;
                    intentArr2[1] = new Intent("telbetro.intent.action.Internal_Navigation", Uri.parse("yachtlifeinternal://" + path));
                    // startActivities launches the array in order with the last one on top, so the
                    // detail screen shows first and backing out of it lands on the sale yachts
                    // list.
                    activity.startActivities(intentArr2);
                    return;
                }
                return;
            case 1:
                SaleYacht saleYacht3 = saleYacht;
                HomeViewModel viewModel = ((HomeFragment) this.target).getViewModel();
                long yachtId = saleYacht3.id;
                Session session = viewModel.authenticatorManager.currentSession;
                // A missing session, user or favourites list counts as not favourite, so the yacht
                // gets added. The contains call boxes yachtId to a Long for the lookup.
                if (session != null) {
                    UserProfile userProfile = session.user;
                    if (userProfile != null) {
                        List<Long> favoriteSaleYachtsIds = userProfile.favoriteSaleYachtsIds;
                        if (favoriteSaleYachtsIds != null && favoriteSaleYachtsIds.contains(yachtId)) {
                            isFavorite = true;
                        }
                    }
                }
                if (isFavorite) {
                    // The session copy changes before the request is sent. The completion callback
                    // is a NoOpAction, so completion leaves local state as it is here.
                    viewModel.authenticatorManager.removeFavorite(yachtId);
                    io.reactivex.disposables.Disposable disposable = viewModel.removeFavoriteInteracrtor.removeFavorite(yachtId).subscribe(NoOpAction.emptyRunnable, NoOpErrorConsumer.NOOP_FIRST);
                    Intrinsics.checkNotNullExpressionValue(disposable, "removeFavoriteInteracrto\u2026                   }, {})");
                    // Adds the subscription to the view model's disposables so that it is held
                    // with the model's other work.
                    viewModel.addDisposable(disposable);
                    return;
                }
                viewModel.authenticatorManager.addFavorite(yachtId);
                io.reactivex.disposables.Disposable disposable2 = viewModel.addFavoriteInteracrtor.addFavorite(yachtId).subscribe(NoOpAction.emptyRunnableAlt, NoOpErrorConsumer.NOOP_SECOND);
                Intrinsics.checkNotNullExpressionValue(disposable2, "addFavoriteInteracrtor.e\u2026                   }, {})");
                viewModel.addDisposable(disposable2);
                return;
            default:
                throw null;
        }
    }
}
