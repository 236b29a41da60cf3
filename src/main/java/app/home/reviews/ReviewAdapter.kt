/*
 * Shows client reviews in a RecyclerView. The review list is parsed by Gson from the Firebase
 * Remote Config string "android_home_reviews" once, when the adapter is built. On bind, each view
 * holder fills in the name, position, review text and a circular avatar, and it reports clicks by
 * adapter position through onReviewClicked. A pre-draw listener clamps long review text to five
 * lines and appends a clickable label that triggers the same click callback as the whole item.
 */
package app.home.reviews

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telbetro.R

class ReviewAdapter(private val onReviewClicked: (pos: Int) -> Unit) :
    RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder>() {

    private val reviews: List<Review>

    init {
        // The TypeToken keeps the generic List<Review> type at runtime, so Gson builds Review
        // elements rather than untyped maps.
        val listType = object : TypeToken<List<Review>>() {}.type
        reviews =
            Gson().fromJson(FirebaseRemoteConfig.getInstance().getString("android_home_reviews"), listType)
    }

    override fun getItemCount(): Int = reviews.size

    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        reviews[position].run {
            holder.itemView.findViewById<TextView>(R.id.reviewClientName).text = name
            // this.position is the review's own field; a bare position would be the bind
            // parameter.
            holder.itemView.findViewById<TextView>(R.id.reviewClientPosition).text = this.position
            holder.itemView.findViewById<TextView>(R.id.review).text = review
            Glide.with(holder.itemView).load(url).apply(RequestOptions.circleCropTransform())
                .into(holder.itemView.findViewById<ImageView>(R.id.clientAvatar))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        return ReviewViewHolder(parent, onReviewClicked)
    }

    class ReviewViewHolder(parent: ViewGroup, val clickedPosition: (pos: Int) -> Unit) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.view_holder_review, parent, false)
        ) {
        /**
         * adapterPosition is read when the action runs, so clicks report the holder's current
         * position rather than one captured at creation.
         */
        private val itemClickAction = {
            clickedPosition.invoke(adapterPosition)
        }

        init {
            itemView.findViewById<TextView>(R.id.review).run {
                // LinkMovementMethod lets the ClickableSpan added by the clamp listener receive
                // touches.
                movementMethod = LinkMovementMethod.getInstance()
                // The listener is registered once per holder, so it keeps clamping every review
                // later bound into this recycled view.
                viewTreeObserver.addOnPreDrawListener(
                    ReviewTextClampListener(
                        this,
                        maxLines = 5,
                        viewMoreTextId = R.string.elipsed,
                        onViewMore = itemClickAction,
                        color = ContextCompat.getColor(itemView.context, R.color.colorGrayDark)
                    )
                )
            }

            itemView.setOnClickListener { itemClickAction.invoke() }
        }

        // Cuts the text to maxLines and appends a clickable "view more" label.
        class ReviewTextClampListener(
            private val textView: TextView,
            private val maxLines: Int,
            @StringRes private val viewMoreTextId: Int?,
            private val viewMoreText: String? = null,
            private val onViewMore: () -> Unit,
            @ColorInt private val color: Int
        ) : ViewTreeObserver.OnPreDrawListener {

            @SuppressWarnings("ComplexMethod")
            override fun onPreDraw(): Boolean {
                if (textView.lineCount > maxLines) {
                    // The label text comes from the resource id first and then from viewMoreText;
                    // if neither is given, drawing throws.
                    val viewMore = (viewMoreTextId?.let { textView.resources.getString(viewMoreTextId) }
                        ?: viewMoreText)
                    ?: throw IllegalArgumentException("Must provide view more text ")

                    // Subtracts the label's length from the end of the last allowed line to leave
                    // room for it. For example, with maxLines 5, line index 4 ending at 200 and a
                    // 10-character label, the cut falls at 190.
                    val lineEndIndex =
                        textView.layout.getLineVisibleEnd(maxLines - 1) - viewMore.length
                    val truncatedText = textView.text.subSequence(0, lineEndIndex)

                    textView.maxLines = maxLines
                    val spannableString = SpannableString("$truncatedText $viewMore")
                    val clickableSpan = object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            onViewMore.invoke()
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Only the color is set and super is not called, so the label is drawn
                            // without the default link underline.
                            ds.color = color
                        }
                    }

                    val spanStartIndex = truncatedText.length
                    // The span starts at the space before the label and runs to the end of the
                    // string. With a cut at 190 and a 10-character label, it covers 190 to 201.
                    val spanEndIndex = spanStartIndex + viewMore.length + 1
                    spannableString.setSpan(
                        clickableSpan,
                        spanStartIndex,
                        spanEndIndex,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                    textView.text = spannableString
                }

                // Returning true lets the current frame draw.
                return true
            }
        }
    }
}
