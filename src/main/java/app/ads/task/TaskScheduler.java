/*
 * Component that owns three task objects, each built with this scheduler as owner, plus a
 * main-looper Handler created on demand. ensureHandler must run on the worker thread. runWithTimer
 * stamps a new TimedTask with elapsed realtime and submits it to the worker, wrapped so that
 * exceptions are reported with a fixed message.
 */
package app.ads.task;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.common.time.WallClock;
import app.shared.core.MainThreadHandler;
import com.google.android.gms.common.internal.Preconditions;

public final class TaskScheduler extends Component
{
    public Handler handler;
    public UploadTask uploadTask;
    public MainTask mainTask;
    public ClearTask clearTask;
    
    public TaskScheduler(final AppRuntime runtime) {
        super(runtime);
        this.uploadTask = new UploadTask(this);
        this.mainTask = new MainTask(this);
        this.clearTask = new ClearTask(this);
    }
    
    @Override
    public final boolean onInitialize() {
        return false;
    }
    
    // Lazily creates the handler bound to the main looper.
    public final void ensureHandler() {
        this.checkOnWorkerThread();
        if (this.handler == null) {
            this.handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }
    
    // Queues a task on the worker thread carrying the current elapsed realtime.
    public final void runWithTimer() {
        final WallClock clock = (WallClock)this.runtime.clock;
        if (clock == null) {
            throw null;
        }
        // Elapsed realtime counts from boot and ignores wall-clock changes, so durations measured
        // from this stamp are not skewed when the device time is adjusted.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final WorkerThread worker = this.getWorker();
        final TimedTask task = new TimedTask(this, elapsedRealtime);
        worker.checkStarted();
        Preconditions.checkNotNull(task);
        worker.submit(new WorkerTask<>(worker, task, "Task exception on worker thread"));
    }
}
