// Stand-in for androidx.paging:paging-rxjava2 2.1.2 (androidx.paging.RxPagedListBuilder), which no registry
// serves here. Only the members the app calls: the constructor, setInitialLoadKey, setFetchScheduler,
// buildObservable and buildFlowable. Each data source invalidation builds and emits a new PagedList, delivered on
// the main thread as the library's default notify scheduler delivers it.
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;
    private Key initialLoadKey;
    /**
     * The library's default fetch scheduler wraps ArchTaskExecutor's IO executor, not
     * Schedulers.io().
     */
    private Scheduler fetchScheduler = Schedulers.io();

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, int pageSize) {
        this(factory, new PagedList.Config.Builder().setPageSize(pageSize).build());
    }

    public RxPagedListBuilder<Key, Value> setInitialLoadKey(Key key) {
        this.initialLoadKey = key;
        return this;
    }

    public RxPagedListBuilder<Key, Value> setFetchScheduler(Scheduler scheduler) {
        this.fetchScheduler = scheduler;
        return this;
    }

    public Observable<PagedList<Value>> buildObservable() {
        final Executor fetchExecutor = command -> fetchScheduler.scheduleDirect(command);
        final Executor notifyExecutor = ArchTaskExecutor.getMainThreadExecutor();
        return Observable.<PagedList<Value>>create(emitter -> {
            final DataSource.InvalidatedCallback[] callback = new DataSource.InvalidatedCallback[1];
            final DataSource<?, ?>[] current = new DataSource<?, ?>[1];
            final Runnable[] build = new Runnable[1];
            build[0] = () -> {
                if (emitter.isDisposed()) return;
                DataSource<Key, Value> dataSource = factory.create();
                current[0] = dataSource;
                dataSource.addInvalidatedCallback(callback[0]);
                emitter.onNext(new PagedList.Builder<>(dataSource, config)
                        .setNotifyExecutor(notifyExecutor)
                        .setFetchExecutor(fetchExecutor)
                        .setInitialKey(initialLoadKey)
                        .build());
            };
            callback[0] = () -> fetchScheduler.scheduleDirect(build[0]);
            emitter.setCancellable(() -> {
                if (current[0] != null) current[0].removeInvalidatedCallback(callback[0]);
            });
            build[0].run();
        }).observeOn(Schedulers.from(notifyExecutor)).subscribeOn(fetchScheduler);
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy strategy) {
        return buildObservable().toFlowable(strategy);
    }
}
