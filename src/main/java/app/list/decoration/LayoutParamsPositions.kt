package app.list.decoration

import androidx.recyclerview.widget.RecyclerView

/** The adapter position of the item as last laid out. */
internal fun RecyclerView.LayoutParams.a(): Int = viewLayoutPosition
