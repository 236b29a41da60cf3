package app.yacht.sale

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

class SaleYachtViewHolder(
  parent: ViewGroup,
  selectedPositionPublisher: PublishSubject<Int>,
  favoritedYachtPositionPublisher: PublishSubject<Int>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.view_holder_home_sale_yacht, parent, false)
) {

  init {
    itemView.setOnClickListener {
      // adapterPosition is read when the click happens, not at bind time, so it follows moves.
      // During a removal it can be RecyclerView.NO_POSITION, and such a click is dropped.
      if (adapterPosition != RecyclerView.NO_POSITION) selectedPositionPublisher.e(adapterPosition)
    }
    itemView.findViewById<CheckBox>(R.id.saleYacht_FavIcon).setOnClickListener {
      if (adapterPosition != RecyclerView.NO_POSITION) favoritedYachtPositionPublisher.e(adapterPosition)
    }
  }
}
