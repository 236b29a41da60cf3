package unnamed;

/**
 * Completion action that does nothing for either kind. It serves as the success callback of the
 * favorite remove and add requests.
 */
public final class NoOpAction implements x0.d.b0.a {
    public final int kind;
    public static final NoOpAction emptyRunnable = new NoOpAction(0);
    public static final NoOpAction emptyRunnableAlt = new NoOpAction(1);

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override // x0.d.b0.a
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
