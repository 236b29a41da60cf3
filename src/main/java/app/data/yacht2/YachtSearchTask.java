/*
 * UseCase that requests a yacht and its similar yachts by the same id and returns both as one
 * combined result.
 */
package app.data.yacht2;

import app.data.common.SearchRepository;
import app.search.SearchSource;
import app.usecase.UseCase;

import io.reactivex.internal.operators.observable.ObservableSingleSingle;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

/**
 * Loads a yacht and its similar yachts, combined into one result.
 */
public class YachtSearchTask extends UseCase {

  public final SearchSource service;

  public YachtSearchTask(Scheduler subscribeOn, Scheduler observeOn,
                         io.reactivex.disposables.CompositeDisposable compositeDisposable,
                         SearchSource service) {
    super(subscribeOn, observeOn,
        compositeDisposable);
    this.service = service;

  }

  @Override
  public Single load(Object data) {
    String yachtId = (String) data;
    // Reaches the api through a cast to SearchRepository, so any other SearchSource throws
    // ClassCastException.
    Observable details = ((SearchRepository) service).api
        .getYacht(yachtId)
        .map(SearchRepository::unwrapResult)
        .toObservable();
    Observable similar = ((SearchRepository) service).api
            .getSimilarYachts(yachtId)
            .map(((SearchRepository) service)::listItems)
            .toObservable();
    // combineLatest waits until both streams have emitted, then YachtCombiner pairs the yacht with
    // the similar list.
    Observable joined = Observable.combineLatest(details, similar, new YachtCombiner(this));
    // Each source comes from a one-item Single, so one combined value arrives; with a null
    // default, an empty stream ends in an error.
    return new ObservableSingleSingle(joined, null);
  }
}
