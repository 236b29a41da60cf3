/*
 * Inflates its own layout into this ConstraintLayout and exposes the price, duration and
 * member-label text views as public fields for callers to fill. The duration is shown through a
 * string resource that takes the given text as its format argument.
 */
package com.telbetro.detail.prices;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.telbetro.R;

public class YachtDetailPriceView extends ConstraintLayout {

  public TextView priceText;
  public TextView durationText;
  public TextView memberLabel;

  public YachtDetailPriceView(Context context, AttributeSet attrs) {
    super(context, attrs);

    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Passing true attaches the inflated children to this view, so the findViewById calls below
    // search those children.
    inflater.inflate(R.layout.yacht_detail_price_view, this, true);

    priceText = findViewById(R.id.detail_price_view_price);
    durationText = findViewById(R.id.detail_price_view_duration);
    memberLabel = findViewById(R.id.detail_price_view_member_label);
  }

  public void setDuration(String duration) {
    durationText.setText(getContext().getString(R.string.yacht_detail_price_view_duration, duration));
  }
}
