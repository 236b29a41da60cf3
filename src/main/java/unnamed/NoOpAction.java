/*
 * Action that completes without doing anything for kind 0 or 1. Its two shared instances are the
 * completion callbacks for the favourite add and remove requests in YachtActionHandler.
 */
package unnamed;

public final class NoOpAction implements io.reactivex.functions.Action {
    public final int kind;
    public static final NoOpAction emptyRunnable = new NoOpAction(0);
    public static final NoOpAction emptyRunnableAlt = new NoOpAction(1);

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                return;
            case 1:
                return;
            default:
                throw null;
        }
    }
}
