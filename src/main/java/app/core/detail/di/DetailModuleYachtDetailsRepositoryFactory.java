package app.core.detail.di;

import com.telbetro.data.api.SearchApi;

import app.checkout.detail2.DetailModule;
import app.data.common.SearchRepository;
import app.data.yacht2.YachtSearchTask;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the task that loads one yacht and its similar yachts over the graph's SearchApi. The
 * detail is one request, so its repository keeps no paging state.
 */
public final class DetailModuleYachtDetailsRepositoryFactory implements dagger.internal.Factory<YachtSearchTask> {
    private final DetailModule module;
    private final javax.inject.Provider<SearchApi> searchApi;

    public DetailModuleYachtDetailsRepositoryFactory(DetailModule module, javax.inject.Provider<SearchApi> searchApi) {
        this.module = module;
        this.searchApi = searchApi;
    }

    @Override
    public YachtSearchTask get() {
        return new YachtSearchTask(Schedulers.io(), AndroidSchedulers.mainThread(), new CompositeDisposable(),
                new SearchRepository(searchApi.get(), null));
    }
}
