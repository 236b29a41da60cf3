/*
 * Lists similar yachts in a RecyclerView, each row showing an image, name, price label and amount.
 * The adapter keeps the list reference it was given and has a single holder type. bind picks the
 * displayed price from seasonal data when a yacht has seasons, and from its flat price list
 * otherwise.
 */
package app.photogallery;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

import org.threeten.bp.LocalDate;

import app.search.Price;
import app.search.Season;
import app.data.yacht2.SimilarYacht;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SimilarYachtAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<SimilarYacht> items;

    public SimilarYachtAdapter(ArrayList<SimilarYacht> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast always holds, since onCreateViewHolder returns a SimilarYachtHolder for every
     * viewType.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((SimilarYachtHolder) holder).bind(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SimilarYachtHolder(parent);
    }

    public static class SimilarYachtHolder extends RecyclerView.ViewHolder {

        public final ImageView image;
        public final TextView nameView;
        public final TextView priceLabel;
        public final TextView priceView;

        public SimilarYachtHolder(ViewGroup parent) {
            super(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.similar_yacht_view_holder, parent, false));

            image = itemView.findViewById(R.id.similar_yacht_image);
            nameView = itemView.findViewById(R.id.similar_yacht_name);
            priceLabel = itemView.findViewById(R.id.similar_non_member_price_label);
            priceView = itemView.findViewById(R.id.similar_non_member_price);
        }

        /**
         * The price is chosen in this order. First, the minimum of the first season containing
         * today. Failing that, the smallest non-null season minimum. Failing that, Price.EMPTY.
         * Only when seasons is empty is the smallest entry of prices used.
         */
        void bind(SimilarYacht similarYacht) {
            Price price = null;
            if (!similarYacht.seasons.isEmpty()) {
                // LocalDate.now() uses the device's default time zone, so the season chosen can
                // change at local midnight.
                LocalDate date = LocalDate.now();
                Season season = null;
                // The first matching season wins; later seasons that also contain the date are
                // ignored.
                for (Season candidate : similarYacht.seasons) {
                    if (candidate.containsDate(date)) {
                        season = candidate;
                        break;
                    }
                }

                if (season != null) {
                    price = season.minPrice();
                } else {
                    // No season covers the date: use the lowest price over all seasons
                    Price minimumPrice = null;

                    List<Season> seasons = similarYacht.seasons;

                    if (!seasons.isEmpty()) {
                        for (Season s : seasons) {
                            Price p = s.minPrice();

                            // A null minPrice is skipped. Because of <= 0, a tie
                            // goes to the later season.
                            if (p != null && (minimumPrice == null || p.compareTo(minimumPrice) <= 0))
                                minimumPrice = p;
                        }
                    }

                    // Reached when every season's minPrice is null, so the text calls below still
                    // have a Price to read.
                    if (minimumPrice == null)
                        minimumPrice = Price.EMPTY;

                    price = minimumPrice;
                }

            } else {
                // Collections.min throws NoSuchElementException if prices is empty, and needs the
                // entries to be mutually comparable.
                price = Collections.min(similarYacht.prices);
            }

            nameView.setText(similarYacht.name);
            priceLabel.setText(price.getLabel());
            // The amount is cents divided by 100. If getAmountCents returns an integer type, the
            // fraction is dropped, so 12999 shows as 129.
            priceView.setText(itemView.getContext().getString(R.string.yacht_detail_price_view_price,
                    price.getAmountCurrency(), price.getAmountCents() / 100));

            // Holders are recycled, so the no-image branch clears any load or picture left from
            // the previous yacht bound here.
            if (similarYacht.imageUrl != null && !similarYacht.imageUrl.isEmpty()) {
                RequestBuilder<Drawable> request = Glide.with(itemView.getContext()).load(similarYacht.imageUrl).centerCrop();
                request.into(image);
            } else {
                Glide.with(itemView.getContext()).clear(image);
            }
        }
    }
}
