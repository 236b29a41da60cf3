/*
 * RecyclerView decoration that draws a divider drawable under each child laid out in the parent
 * during onDraw. Each divider spans the parent's width minus its padding and the margin on both
 * sides.
 */
package app.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telbetro.R;

/**
 * Draws a divider below each child of the recyclerview, inset on both sides by the given margin.
 */

public class YachtDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * The drawable we have to use as divider
     */
    public Drawable divider;
    public Integer margin = 0;


    public YachtDividerDecoration(Context context, Integer margin) {
        super();
        // margin is unboxed in onDraw, so passing null here makes drawing throw
        // NullPointerException.
        this.margin = margin;
        divider = androidx.core.content.ContextCompat.getDrawable(context, R.drawable.recycler_light_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        left += margin;
        int right = parent.getWidth() - parent.getPaddingRight();
        right -= margin;

        int childCount = parent.getChildCount();
        // Only children currently laid out are visited, so items scrolled out of view get no
        // divider.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The divider starts just below the child's bottom margin and is as tall as the
            // drawable; for example, bottom 200, margin 8 and height 2 give 208 to 210.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }


}
