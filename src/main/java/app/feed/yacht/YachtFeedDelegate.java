/*
 * Creates and binds the row views for YachtFeedItem entries. The three subjects passed in are
 * shared by every view holder this delegate creates, so one subscriber per subject hears clicks
 * from all rows. The favourite icon emits the row's adapter position, while the row and the
 * compare check box emit the bound Yacht. bindViewHolder fills a holder from an item and stores
 * the Yacht on it for those listeners to read.
 */
package app.feed.yacht;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;
import com.telbetro.android.design.widgets.text.BaseLineLastTextView;

import app.search.Yacht;
import app.list.adapter2.ViewTypeDelegate;
import app.list.item.ListItem;
import app.ui.util.AvenirFonts;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.subjects.PublishSubject;

public class YachtFeedDelegate implements ViewTypeDelegate {

    public final PublishSubject<Integer> onPositionClick;
    public final PublishSubject<Yacht> onItemClick;
    public final PublishSubject<Yacht> onCompareClick;

    public YachtFeedDelegate(PublishSubject<Integer> onPositionClick, PublishSubject<Yacht> onItemClick, PublishSubject<Yacht> onCompareClick) {
        this.onPositionClick = onPositionClick;
        this.onItemClick = onItemClick;
        this.onCompareClick = onCompareClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return new YachtViewHolder(parent, this.onPositionClick, this.onItemClick, this.onCompareClick);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, ListItem item) {
        // Both casts throw ClassCastException unless the holder came from this delegate's
        // createViewHolder and the item is a YachtFeedItem.
        YachtViewHolder holder = (YachtViewHolder) viewHolder;
        YachtFeedItem yachtFeedItem = (YachtFeedItem) item;
        Yacht yacht = yachtFeedItem.payload;
        // Stored so that the row and check box listeners emit the yacht currently shown. A
        // recycled holder therefore reports its newest yacht.
        holder.yacht = yacht;

        // The compare box shows the item's selected flag, which YachtFeedAdapter.markFavorites
        // sets from the favourite ids.
        holder.compareCheckBox.setChecked(yachtFeedItem.selected);
        holder.yachtName.setText(yacht.name);
        holder.priceLabel.setText(yachtFeedItem.priceLabel);
        holder.priceText.setText(yachtFeedItem.nonMemberPrice);

        // Loads without a fade-in and with no callback. Calling into() on the same view replaces
        // any earlier request for it, which matters because holders are recycled.
        RequestCreator request = Picasso.get().load(yacht.imageUrl);
        request.noFade();
        request.into(holder.yachtImage, null);

        final int imageId;
        // The icon follows the favorite flag, which is separate from selected. For example,
        // favorite true shows favorite_on.
        if (yachtFeedItem.favorite) {
            imageId = R.drawable.favorite_on;
        } else {
            imageId = R.drawable.favorite_off;
        }
        holder.favoriteIcon.setImageResource(imageId);

        holder.compareCheckBox.setChecked(yachtFeedItem.selected);
    }

    public static class YachtViewHolder extends RecyclerView.ViewHolder {

        public Yacht yacht;
        public final CheckBox compareCheckBox;
        public final ImageView yachtImage, favoriteIcon;
        public final BaseLineLastTextView yachtName;
        public final TextView priceLabel, priceText;

        public YachtViewHolder(ViewGroup parent, PublishSubject<Integer> onPositionClick, PublishSubject<Yacht> onItemClick, PublishSubject<Yacht> onCompareClick) {
            // Inflated with attachToRoot false, so the RecyclerView attaches the view itself while
            // the parent still supplies layout params.
            super(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.feeds_yacht_view_holder, parent, false));

            this.compareCheckBox = itemView.findViewById(R.id.feed_compare_check_box);
            this.yachtImage = itemView.findViewById(R.id.feed_yacht_image);
            this.favoriteIcon = itemView.findViewById(R.id.feed_fav_icon);
            this.yachtName = itemView.findViewById(R.id.feed_yacht_name);
            this.priceLabel = itemView.findViewById(R.id.feed_non_member_price_label);
            this.priceText = itemView.findViewById(R.id.feed_non_member_price);

            AvenirFonts.applyBoldAvenir(itemView.getContext().getAssets(), compareCheckBox);

            // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) while
            // the holder is being removed, and such a click is dropped.
            this.favoriteIcon.setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    onPositionClick.onNext(position);
                }
            });
            // yacht is null until the first bind, so a click on a row that was never bound emits
            // nothing.
            this.itemView.setOnClickListener(v -> {
                if (yacht != null) {
                    onItemClick.onNext(yacht);
                }
            });
            this.compareCheckBox.setOnClickListener(v -> {
                if (yacht != null) {
                    onCompareClick.onNext(yacht);
                }
            });
        }
    }
}
