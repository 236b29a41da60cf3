/*
 * Forwards each PagingNetworkState from an RxJava stream to the view of a LocationListPresenter.
 * Kind 0 goes to showCreditsTip and kind 1 to showCreditsError, and any other kind throws a
 * NullPointerException. The view is fetched from the presenter for every state, so each state goes
 * to whichever view is attached at that moment.
 */
package unnamed;

import e.a.location.LocationListPresenter;
import e.a.location.LocationView;
import app.paging2.PagingNetworkState;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class ListingUpdateConsumer implements Consumer<PagingNetworkState> {
    public final int kind;
    public final Object target;

    public ListingUpdateConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(PagingNetworkState pagingNetworkState) {
        int i = this.kind;
        if (i == 0) {
            PagingNetworkState pagingNetworkState2 = pagingNetworkState;
            LocationView locationView = (LocationView) ((LocationListPresenter) this.target).getView();
            // Fails before the view call if the stream delivers a null state.
            Intrinsics.checkNotNullExpressionValue(pagingNetworkState2, "it");
            locationView.showCreditsTip(pagingNetworkState2);
        } else if (i == 1) {
            PagingNetworkState pagingNetworkState3 = pagingNetworkState;
            LocationView locationView2 = (LocationView) ((LocationListPresenter) this.target).getView();
            Intrinsics.checkNotNullExpressionValue(pagingNetworkState3, "it");
            locationView2.showCreditsError(pagingNetworkState3);
        } else {
            throw null;
        }
    }
}
