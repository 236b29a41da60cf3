package unnamed;

import e.a.location.LocationListPresenter;
import e.a.location.LocationView;
import app.paging2.PagingNetworkState;
import x0.d.b0.e_2;
import z0.z.c.l;

/**
 * Passes each paging network state to the presenter's current view: kind 0 to showCreditsTip, kind
 * 1 to showCreditsError. The view is fetched on every call, not stored. Other kinds throw
 * NullPointerException.
 */
public final class ListingUpdateConsumer<T> implements e_2<PagingNetworkState> {
    public final int kind;
    public final Object target;

    public ListingUpdateConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // x0.d.b0.e_2
    public final void f(PagingNetworkState pagingNetworkState) {
        int i = this.kind;
        if (i == 0) {
            PagingNetworkState pagingNetworkState2 = pagingNetworkState;
            LocationView locationView = (LocationView) ((LocationListPresenter) this.target).getView();
            l.e(pagingNetworkState2, "it");
            locationView.showCreditsTip(pagingNetworkState2);
        } else if (i == 1) {
            PagingNetworkState pagingNetworkState3 = pagingNetworkState;
            LocationView locationView2 = (LocationView) ((LocationListPresenter) this.target).getView();
            l.e(pagingNetworkState3, "it");
            locationView2.showCreditsError(pagingNetworkState3);
        } else {
            throw null;
        }
    }
}
