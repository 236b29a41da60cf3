/*
 * View holder for one comparison column. It inflates the column layout, looks up every cell view
 * once, and wires the delete and reserve buttons to the adapter's shared subjects. Listeners are
 * set once in init rather than on each bind, so the position they report is read at click time,
 * not when the cell was bound.
 */
package app.compare

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telbetro.R
import io.reactivex.subjects.PublishSubject

/**
 * attachToRoot is false because RecyclerView attaches the view itself.
 */
class ComparableYachtViewHolder(parent: ViewGroup,
                                val yachtDeletedPositionPublisher: PublishSubject<Int>,
                                val yachtToReservePositionPublisher: PublishSubject<Int>) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.comparable_yacht_column_item,parent,false)
) {
    val yearCell: TextView = itemView.findViewById(R.id.cellYear)
    val builderCell: TextView = itemView.findViewById(R.id.cellBuilder)
    val guestsCell: TextView = itemView.findViewById(R.id.cellGuests)
    val lengthCell: TextView = itemView.findViewById(R.id.cellLength)
    val cabinsCell: TextView = itemView.findViewById(R.id.cellCabins)
    val halfDayCell: TextView = itemView.findViewById(R.id.cellHalfDay)
    val fullDayCell: TextView = itemView.findViewById(R.id.cellFullDay)
    val celBeam: TextView = itemView.findViewById(R.id.cellBeam)

    val yachtName: TextView = itemView.findViewById(R.id.yachtName)
    val yachtImage: ImageView = itemView.findViewById(R.id.yachtImage)
    val deleteCTA: ImageView = itemView.findViewById(R.id.deleteCTA)
    val speed: TextView =  itemView.findViewById(R.id.cellSpeed)



    /**
     * kind 0 means delete and 1 means reserve; any other value makes a click do nothing.
     */
    class YachtClickListener(val kind: Int,val holder: ComparableYachtViewHolder) : View.OnClickListener {
        override fun onClick(v: View?) {

            // adapterPosition is read at click time, so it can be -1 (NO_POSITION) while an
            // update is pending; such a tap is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) return
            when(kind) {
                0 -> {
                    // Reads adapterPosition again, after the NO_POSITION check above.
                    holder.yachtDeletedPositionPublisher.onNext(holder.adapterPosition)
                }
                1 -> {
                    holder.yachtToReservePositionPublisher.onNext(holder.adapterPosition)
                }
            }

        }
    }

    init {
        deleteCTA.setOnClickListener(YachtClickListener(0,this))
        // The reserve button is only needed here, so it is not kept as a field.
        itemView.findViewById<TextView>(R.id.reserveCTA)
            .setOnClickListener(YachtClickListener(1,this))
    }
}
