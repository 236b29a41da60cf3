/*
 * Posts a fixed text to ConversationViewModel.toastEvents when run: "cancel" for variant 0,
 * "approve" for 1 and "decline" for 2; any other variant throws a NullPointerException.
 */
package unnamed;

import app.conversation.ConversationViewModel;

import io.reactivex.functions.Action;

public final class DecisionRunnable implements Action {
    public final int variant;
    /**
     * Cast to ConversationViewModel on every run, not in the constructor, so a wrong type fails
     * only when the action fires.
     */
    public final Object target;

    public DecisionRunnable(int i, Object obj) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ((ConversationViewModel) this.target).toastEvents.postValue("cancel");
                return;
            case 1:
                ((ConversationViewModel) this.target).toastEvents.postValue("approve");
                return;
            case 2:
                ((ConversationViewModel) this.target).toastEvents.postValue("decline");
                return;
            default:
                throw null;
        }
    }
}
