/*
 * Receives the result of the yacht detail request and renders it. It writes yachtDetail, yachtId,
 * favorite, selectedPrice and secondaryPrice back into the presenter, which its later methods rely
 * on. It then pushes header, tags, specs, features, preview images, availability, price and item
 * sections to the view in a fixed order. On failure it only hides loading and shows the mapped
 * error message, and leaves the presenter state untouched.
 */
package app.preferences2;

import com.telbetro.R;

import app.data.api.UserProfile;
import app.search.Price;
import app.search.Season;
import app.search.SeasonSelector;
import app.data.yacht.Amenity;
import app.data.yacht2.PortInfo;
import app.data.yacht2.Yacht;
import app.data.yacht2.YachtWithReviews;
import app.list.item.ListItem;
import app.ui.divider.ItemListSection;
import app.ui.divider.SingleItemSection;
import app.util.ViewUtils;
import io.reactivex.observers.DisposableSingleObserver;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class DetailLoadCallback extends DisposableSingleObserver {

  public final YachtDetailPresenter presenter;

  public DetailLoadCallback(YachtDetailPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onError(Throwable error) {
    presenter.getView().hideLoading();
    presenter.getView().showErrorMessage(presenter.errorHandler.toUserMessage(error));
  }

  @Override
  public void onSuccess(Object result) {
    // The single result must be a YachtWithReviews, and any other type throws here.
    YachtWithReviews entry = (YachtWithReviews) result;
    presenter.getView().hideLoading();
    presenter.yachtDetail = entry.yacht;
    // The badge depends on the user's isOwner flag, unlike the isOwner computed further down,
    // which tests for a member type.
    if (presenter.favoriteStore.hasSession() && presenter.favoriteStore.currentSession.user.isOwner) {
      presenter.getView().showBadge(presenter.yachtDetail.pricing);
    }
    String note = presenter.yachtDetail.getNeedToKnowTag() == null ? null
        : presenter.yachtDetail.getNeedToKnowTag().code;
    if (note != null) {
      note = note.replaceAll("\n", "\n\n");
    }
    // The info entry is made visible only when the need-to-know tag exists and carries a code.
    if (note != null) {
      presenter.getView().showInfoVisible();
    }
    presenter.yachtId = presenter.yachtDetail.yachtId;
    // Without a session, favorite keeps whatever value the presenter already held.
    if (presenter.favoriteStore.hasSession()) {
      presenter.favorite = presenter.favoriteStore.currentSession.user.favoriteProductsIds.contains(presenter.yachtDetail.yachtId);
    }

    if (presenter.favorite) {
      presenter.getView().showFavorited();
    } else {
      presenter.getView().showUnfavorited();
    }

    // show yacht header
    presenter.getView().showYachtHeader(presenter.yachtDetail);

    // first tag that is not the need_to_know one
    PortInfo tag = null;
    // For example, tags [need_to_know, A, B] pick A, and an empty list or one holding only
    // need_to_know shows nothing.
    for (PortInfo t : presenter.yachtDetail.tags) {
      if ("need_to_know".equals(t.name)) {
        continue;
      }
      tag = t;
      break;
    }
    if (tag != null) {
      presenter.getView().showNeedToKnow(tag.code);
    }

    // show spec data
    Yacht yacht = presenter.yachtDetail;
    UserPreferences mapper = presenter.detailMapper;
    // Each row is added only when its value is set or positive, so rows can be missing but the
    // order stays fixed.
    ArrayList<Pair<String, String>> specs = new ArrayList<>();
    if (yacht.builder != null && yacht.builder.length() != 0) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_builder), yacht.builder));
    }
    if (yacht.year > 0) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_year), String.valueOf(yacht.year)));
    }
    if (yacht.length > 0f) {
      // Length, beam and depth are converted into the mapper's unit and suffixed with that same
      // unit string.
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_length),
          String.valueOf(ViewUtils.convertLength(yacht.length, mapper.lengthUnit)) + mapper.lengthUnit));
    }
    if (yacht.beam > 0f) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_beam),
          String.valueOf(ViewUtils.convertLength(yacht.beam, mapper.lengthUnit)) + mapper.lengthUnit));
    }
    if (yacht.depth > 0f) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_depth),
          String.valueOf(ViewUtils.convertLength(yacht.depth, mapper.lengthUnit)) + mapper.lengthUnit));
    }
    if (yacht.guests > 0) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_guests), String.valueOf(yacht.guests)));
    }
    if (yacht.cabins > 0) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_cabins), String.valueOf(yacht.cabins)));
    }
    // Bathrooms is added unconditionally, so a value of 0 still produces a row.
    specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_bathrooms), String.valueOf(yacht.bathrooms)));
    if (yacht.speed > 0f) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_speed), String.valueOf(yacht.speed)));
    }
    // refitYear is boxed and may be null, so it is checked before unboxing.
    if (yacht.refitYear != null && yacht.refitYear.intValue() > 0) {
      specs.add(new Pair<>(mapper.context.getString(R.string.yacht_detail_refit),
          String.valueOf(yacht.refitYear.intValue())));
    }
    presenter.getView().showSpecTable(specs);

    // show amenities
    LinkedList<String> rooms = new LinkedList<>();
    for (Amenity amenity : presenter.yachtDetail.photos) {
      rooms.add(amenity.name);
    }
    if (!rooms.isEmpty()) {
      presenter.getView().showFeatures(rooms);
    }

    final List<String> crew = presenter.yachtDetail.getCrewNames();
    // Seven names give the first four plus an overflow of 3, exactly four give an overflow of 0,
    // and two are shown as is.
    if (crew.size() >= 4) {
      presenter.getView().showPreviewImages(crew.subList(0, 4), crew.size() - 4);
    } else {
      presenter.getView().showPreviewImages(crew, 0);
    }

    presenter.getView().showAvailability(presenter.yachtDetail.condition);

    // pick the prices of the current season, if the yacht has seasons
    if (yacht.hasSeasonalPricing()) {
      // When no season covers today, the cheapest season from availability is used instead.
      Season season = yacht.findSeason(org.threeten.bp.LocalDate.now());
      if (season != null) {
        presenter.selectedPrice = season.minPrice();
        presenter.secondaryPrice = season.findFullDayPrice();
      } else {
        Season fallback = SeasonSelector.INSTANCE.pickCheapest(yacht.availability);
        presenter.selectedPrice = fallback.minPrice();
        presenter.secondaryPrice = fallback.findFullDayPrice();
      }
    } else {
      presenter.selectedPrice = yacht.getPrice();
      presenter.secondaryPrice = yacht.getSecondaryPrice();
    }

    // A discount above 6 switches the period label to "Week" for every user.
    boolean weekly = yacht.discount > 6.0F;
    UserProfile.Mode mode = presenter.favoriteStore.hasSession()
        ? presenter.favoriteStore.currentSession.user.memberType : null;
    Price price = presenter.selectedPrice;
    String period = weekly ? "Week" : price.getLabel();
    // a weekly price without a member mode counts six times the base amount
    int amount = weekly && mode == null ? price.getAmountCents() * 6 : price.getAmountCents();
    if (mode != null) {
      presenter.getView().showDiscountedPrice(period, price.getAmountCurrency(), amount);
    } else {
      presenter.getView().showPrice(period, price.getAmountCurrency(), amount);
    }

    UserProfile user = presenter.favoriteStore.hasSession() ? presenter.favoriteStore.currentSession.user : null;
    // This only checks that a member type is present, and it feeds the discount list flags.
    boolean isOwner = user != null && user.memberType != null;
    ArrayList<ListItem> sections = new ArrayList<>();
    // With no seasons the ratings go into one list section, otherwise a single section holds the
    // current season or the cheapest one.
    if (yacht.availability.isEmpty()) {
      sections.add(new ItemListSection(new ArrayList<>(yacht.ratings)));
    } else {
      Season current = yacht.findSeason(org.threeten.bp.LocalDate.now());
      if (current != null) {
        sections.add(new SingleItemSection(current));
      } else {
        sections.add(new SingleItemSection(SeasonSelector.INSTANCE.pickCheapest(yacht.availability)));
      }
    }
    presenter.getView().showItemList(sections, yacht.discount > 6, isOwner);

    presenter.getView().showSpecs(entry.reviews);
  }
}
