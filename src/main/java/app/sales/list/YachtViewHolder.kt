package app.sales.list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.base.ResourceIds
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class YachtViewHolder(parent: ViewGroup,
                      selectedPositionPublisher: PublishSubject<Int>,
                      favoritedPositionPublisher: PublishSubject<Int>)
	: RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.sale_yacht_view_holder, parent, false)) {

	/**
	 * adapterPosition is read at click time, not bind time, so it follows moved rows; it is
	 * RecyclerView.NO_POSITION (-1) while the row is being removed, and such a click is ignored.
	 */
	init {
		itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) selectedPositionPublisher.onNext(adapterPosition) }
		itemView.findViewById<ImageView>(ResourceIds.saleYachtFavIcon)
			.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) favoritedPositionPublisher.onNext(adapterPosition) }
	}
}
