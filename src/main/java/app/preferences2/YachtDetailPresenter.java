/*
 * Drives the yacht detail screen. The first attach starts the detail request with a
 * DetailLoadCallback, which fills yachtDetail, yachtId, favorite and both prices into this object.
 * showInfo, showPhotos, showOptions, showPricing and toggleFavorite read that shared state, so
 * most of them assume a successful load. Favorite changes go through the favorite service and
 * update the session store only on success. Subscriptions survive configuration changes and are
 * cleared only on a final detach.
 */
package app.preferences2;

import app.auth2.SessionManager;
import app.di2.ErrorMessageMapper;
import app.di2.NetworkChecker;
import app.data.api.UserProfile;
import app.yacht.favorite2.FavoriteYachtStore;
import app.search.Price;
import app.search.Season;
import app.data.yacht2.Listing;
import app.data.yacht2.Yacht;
import app.data.yacht2.YachtSearchTask;
import app.mvp.presenter.BasePresenter;
import app.ui.divider.ItemListSection;
import app.ui.divider.SingleItemSection;
import app.ui.util.SchedulerTransformer;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class YachtDetailPresenter extends BasePresenter<YachtDetailView> {

  public final String requestTag;
  public final YachtSearchTask dataSource;
  public final ErrorMessageMapper errorHandler;
  public final SessionManager favoriteStore;
  public final UserPreferences detailMapper;
  public final CompositeDisposable disposables;
  public final Listing repository;
  public final FavoriteYachtStore yachtService;

  /**
   * Set when the first request starts, not when it finishes, so reattaching during a load does not
   * start a second request.
   */
  public boolean loaded;
  /**
   * When true at attach time, pricing is rendered once and the flag is reset.
   */
  public boolean pendingReload;
  public Yacht yachtDetail;
  public Price selectedPrice;
  public Price secondaryPrice;

  /**
   * Stays 0 until a load succeeds, and toggleFavorite ignores calls while it is 0.
   */
  public long yachtId;
  public boolean favorite;

  public YachtDetailPresenter(String tag, YachtSearchTask dataSource, ErrorMessageMapper errorHandler,
      UserPreferences detailMapper, CompositeDisposable disposable, SessionManager favoriteStore,
      Listing repository, NetworkChecker checker, FavoriteYachtStore yachtService) {
    pendingReload = false;
    this.requestTag = tag;
    this.dataSource = dataSource;
    this.errorHandler = errorHandler;
    this.favoriteStore = favoriteStore;
    this.detailMapper = detailMapper;
    this.disposables = disposable;
    this.repository = repository;
    this.yachtService = yachtService;
  }

  @Override public void attachView(YachtDetailView view) {
    super.attachView(view);

    if (!loaded) {
      getView().showLoading2();
      dataSource.run(new DetailLoadCallback(this), requestTag);
      loaded = true;
    }
    if (pendingReload) {
      pendingReload = false;
      showPricing();
    }
  }

  @Override public void detachView(boolean changingConfig) {
    if (viewRef != null) {
      viewRef.clear();
      viewRef = null;
    }

    // On a configuration change the in-flight request is kept; otherwise both the task's and the
    // presenter's subscriptions are dropped.
    if (!changingConfig) {
      dataSource.disposables.clear();
      disposables.clear();
    }
  }

  /**
   * Unlike attachView, this ignores the loaded flag and starts a new request on every call.
   */
  public void reloadDetail() {
    getView().showLoading2();
    dataSource.run(new DetailLoadCallback(this), requestTag);
  }

  public void handleNameResult(List<String> result, Throwable error) throws Exception {
    // A null or empty result leaves the title unchanged, and otherwise the first name becomes the
    // title.
    if (result == null || result.isEmpty()) {
      errorHandler.toUserMessage(error);
      return;
    }
    if (getView() != null) getView().showTitle(result.get(0));
  }

  public void toggleFavorite() {
    if (yachtId == 0 || !favoriteStore.hasSession()) return;
    // A failed call leaves favorite and the session store as they were, because both change only
    // in onSuccess.
    if (!favorite) {
      yachtService.loadFavoriteId(yachtId)
          .compose(new SchedulerTransformer())
          .subscribe(new DisposableSingleObserver() {
            @Override public void onError(Throwable error) {
              errorHandler.toUserMessage(error);
            }

            @Override public void onSuccess(Object name) {
              String favoriteId = (String) name;
              favorite = true;
              favoriteStore.addFavorite(yachtId);
              if (getView() != null) {
                getView().showFavorited();
                getView().showFavoriteId(yachtId);
              }
            }
          });
    } else {
      yachtService.loadFavoriteName(yachtId)
          .compose(new SchedulerTransformer())
          .subscribe(new DisposableSingleObserver() {
            @Override public void onError(Throwable error) {
              errorHandler.toUserMessage(error);
            }

            @Override public void onSuccess(Object name) {
              String value = (String) name;
              favorite = false;
              favoriteStore.removeFavorite(yachtId);
              if (getView() != null) getView().showUnfavorited();
            }
          });
    }
  }

  public void showInfo() {
    if (yachtDetail == null) return;
    String raw = yachtDetail.getNeedToKnowTag() == null ? null
        : yachtDetail.getNeedToKnowTag().code;
    if (raw != null) {
      raw = raw.replaceAll("\n", "\n\n");
    }
    // Newlines are doubled first, so "a\nb" becomes "a\n\nb", and a missing tag shows "No Info".
    String detail = raw != null ? raw : "No Info";
    getView().showDetailInfo(detail);
  }

  public void showPhotos(int pageSize) {
    // The full list of crew names is passed here, not just the four shown in the preview.
    ArrayList<String> openServices = new ArrayList<>(yachtDetail.getCrewNames());
    getView().showImages(pageSize, openServices);
  }

  public void showOptions() {
    final boolean isOwner = favoriteStore.hasSession() && favoriteStore.currentSession.user != null
        && favoriteStore.currentSession.user.memberType != null;
    // When the yacht has seasons, every season gets its own section, whereas the load callback
    // shows only one.
    if (yachtDetail.availability.isEmpty()) {
      ItemListSection sections = new ItemListSection(new ArrayList<>(
          yachtDetail.ratings));
      getView().showFlexibleList(sections, yachtDetail.discount > 6, isOwner);
    } else {
      ArrayList<SingleItemSection> sections = new ArrayList<>();
      for (Season availability : yachtDetail.availability) {
        sections.add(new SingleItemSection(availability));
      }
      getView().showRoomList(sections, yachtDetail.discount > 6, isOwner);
    }
  }

  public void showPricing() {
    // With no session the mode is null, which the view receives as is.
    UserProfile.Mode mode = favoriteStore.hasSession() ? favoriteStore.currentSession.user.memberType : null;
    getView().showYachtDetail(yachtDetail, selectedPrice, secondaryPrice, mode);
  }

  public void showMessage(String message) {
    getView().showMessageText(message);
  }

}
