/*
 * Operations the detail presenter and its load callback call to render the yacht detail screen:
 * loading and error states, favorite state, header, spec rows, images, prices and item lists. Each
 * method only receives data that the presenter has already chosen, such as which season to show or
 * whether a discount applies.
 */
package app.preferences2;

import app.data.api.UserProfile;
import app.search.Price;
import app.search.YachtLocation;
import app.search.YachtOwner;
import app.data.yacht2.SimilarYacht;
import app.data.yacht2.Yacht;
import app.list.item.ListItem;
import app.mvp.view.MvpView;
import app.ui.divider.ItemListSection;
import app.ui.divider.SingleItemSection;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;

public interface YachtDetailView extends MvpView {

  void showLoading2();

  void hideLoading();

  void showErrorMessage(String message);

  void showNeedToKnow(String title);

  void showDetailInfo(String location);

  void showFavorited();

  void showUnfavorited();

  void showYachtHeader(Yacht yachtDetail);

  void showYachtDetail(Yacht yachtDetail, Price price, Price selectedPrice, UserProfile.Mode mode);

  void showWarning(String message);

  void showMessageText(String message);

  void showFavoriteId(long yachtId);

  /**
   * The callback passes the period label first, then the currency, then the amount in cents,
   * whatever the parameter names say.
   */
  void showDiscountedPrice(String currency, String price, int cents);

  void showPrice(String currency, String price, int cents);

  void showAvailability(YachtLocation condition);

  void showFeatures(List<String> itemList);

  void showTitle(String title);

  void openConversation(long conversationId, long productId, String brokerName,
      String yachtName, String yachtImage, String yachtLocation);

  void showSpecTable(List<Pair<String, String>> detailList);

  void showBadge(YachtOwner status);

  void showInfoVisible();

  void showImages(int crew, ArrayList<String> imageUrls);

  /**
   * discountApplied is true when the yacht's discount is above 6, and isOwner when the user has a
   * member type.
   */
  void showItemList(List<ListItem> itemSections, boolean discountApplied, boolean isOwner);

  void showRoomList(ArrayList<SingleItemSection> itemSections, boolean discountApplied, boolean isOwner);

  void showFlexibleList(ItemListSection itemSections, boolean discountApplied, boolean isOwner);

  void showSpecs(List<SimilarYacht> reviews);

  /**
   * overflow counts the names beyond the four passed in, and is 0 when there are four or fewer.
   */
  void showPreviewImages(List<String> crewNames, int overflow);

  void showEmptyState();

  void showLocation(String address, String city, String region);
}
