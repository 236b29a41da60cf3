/*
 * Handles the two action clicks of a YachtDetailActionsView by reaching through its actionListener
 * to the YachtDetailPresenter of the listener's screen. Kind 0 opens a conversation built from the
 * presenter's current yacht detail. Kind 1 shows a warning with the yacht's location, or shows the
 * service-unavailable notice when ViewUtils.isServiceAvailable returns false. A null listener
 * makes either click do nothing, and other kinds throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.data.yacht2.Yacht;
import app.preferences2.YachtDetailActionsListener;
import app.preferences2.YachtDetailPresenter;
import app.preferences2.YachtDetailView;
import app.util.ViewUtils;
import com.telbetro.detail.YachtDetailActionsView;

/**
 * Click handler for YachtDetailActionsView. Kind 0 opens the booking summary; kind 1 dials the
 * broker's phone (the yacht's location) when the call permission is held.
 */
public final class YachtDetailClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public YachtDetailClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        if (i == 0) {
            YachtDetailActionsView.ActionListener actionListener = ((YachtDetailActionsView) this.target).actionListener;
            if (actionListener != null) {
                // The listener is cast to YachtDetailActionsListener, so any other ActionListener
                // implementation fails here with a ClassCastException.
                YachtDetailActionsListener yachtDetailActionsListener = (YachtDetailActionsListener) actionListener;
                YachtDetailPresenter yachtDetailPresenter = (YachtDetailPresenter) yachtDetailActionsListener.screen.presenter;
                Yacht yacht3 = yachtDetailPresenter.yachtDetail;
                // If no detail has been loaded yet, the click is dropped.
                if (yacht3 != null) {
                    if (yacht3.reviewCount != null) {
                        YachtDetailView yachtDetailView = (YachtDetailView) yachtDetailPresenter.getView();
                        // The Integer count is widened to long, so 12 becomes 12L. When the count
                        // is null, the else branch passes -1L instead.
                        long reviewCount = yachtDetailPresenter.yachtDetail.reviewCount.intValue();
                        Yacht yacht4 = yachtDetailPresenter.yachtDetail;
                        yachtDetailView.openConversation(reviewCount, yacht4.yachtId, yacht4.description, yacht4.name, yacht4.getFirstCrewName(), yachtDetailPresenter.yachtDetail.condition.getCity());
                    } else {
                        YachtDetailView yachtDetailView2 = (YachtDetailView) yachtDetailPresenter.getView();
                        Yacht yacht5 = yachtDetailPresenter.yachtDetail;
                        yachtDetailView2.openConversation(-1L, yacht5.yachtId, yacht5.description, yacht5.name, yacht5.getFirstCrewName(), yachtDetailPresenter.yachtDetail.condition.getCity());
                    }
                }
            }
        } else if (i == 1) {
            YachtDetailActionsView.ActionListener actionListener2 = ((YachtDetailActionsView) this.target).actionListener;
            if (actionListener2 != null) {
                YachtDetailActionsListener yachtDetailActionsListener2 = (YachtDetailActionsListener) actionListener2;
                // Without the call permission it is asked for; the screen dials once it is granted (1425).
                if (ViewUtils.isServiceAvailable(yachtDetailActionsListener2.screen.getBaseContext())) {
                    // Reached when the availability check passes for the screen's base context.
                    // The location passed to showWarning comes from the presenter's current
                    // yachtDetail.
                    YachtDetailPresenter yachtDetailPresenter2 = (YachtDetailPresenter) yachtDetailActionsListener2.screen.presenter;
                    ((YachtDetailView) yachtDetailPresenter2.getView()).showWarning(yachtDetailPresenter2.yachtDetail.location);
                    return;
                }
                // Otherwise the screen itself shows the unavailable notice, and the presenter is
                // not used.
                ViewUtils.showServiceUnavailable(yachtDetailActionsListener2.screen);
            }
        } else {
            throw null;
        }
    }
}
