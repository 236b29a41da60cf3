/*
 * Adds a task to the context's pending list, creating the list on first use, then asks the context
 * to run what is pending. Initialization and the thread check come first, so the list is touched
 * only from the expected thread.
 */
package app.ads.task;

import java.util.ArrayList;

public final class PendingTaskRunnable implements Runnable
{
    public final TaskContext context;
    public final Runnable task;
    
    public PendingTaskRunnable(final TaskContext context, final Runnable task) {
        this.context = context;
        this.task = task;
    }
    
    @Override
    public final void run() {
        this.context.ensureInitialized();
        final TaskContext context = this.context;
        final Runnable task = this.task;
        context.verifyThread();
        if (context.pendingTasks == null) {
            context.pendingTasks = new ArrayList<>();
        }
        context.pendingTasks.add(task);
        this.context.runPendingTasks();
    }
}
