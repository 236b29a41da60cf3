package app.core.charters.shared;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Module of the past and upcoming reservation lists. Each list fragment gets a new module, and
 * with it one container that the list's paging sources and its view model share.
 */
public final class ChartersModule {
    public final CompositeDisposable options = new CompositeDisposable();
}
