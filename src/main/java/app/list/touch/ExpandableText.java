package app.list.touch;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/**
 * Shows a long text shortened with a "more" label after it; tapping the label shows the whole text
 * with a "less" label, and tapping that shortens it again. The text is shortened to
 * collapsedLength characters when lengthType is 2, otherwise to collapsedLinesCount lines
 * (collapsedLength lines when no line count is set). A text that already fits is shown as it is.
 */
public class ExpandableText {

    /** Told about each tap on the more or less label. */
    public interface ClickCallback {
        default void onMoreClick() {
            onMore();
        }

        default void onLessClick() {
            onLess();
        }

        default void onMore() {
        }

        default void onLess() {
        }
    }

    /** Told about every tap on the label, before the text changes. */
    public interface LinkListener {
        void onLinkClicked();
    }

    /** Options; every field may be set directly. */
    public static class Builder {
        public final Context context;
        public int expandedLinesCount;
        public int collapsedLinesCount;
        public int collapsedLength;
        public int lengthType;
        public String moreLabel = "more";
        public String lessLabel = "less";
        public int expandTextColor = Color.BLUE;
        public int actionColor = Color.BLUE;
        public int moreLabelColor;
        public int lessLabelColor;
        public boolean moreClickable = true;
        public boolean appendTextWithAction = true;
        public boolean underlineLabels;
        public boolean animateExpand;
        public ClickCallback readMoreOptionListener;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final Builder options;
    public LinkListener listener;
    public boolean underlineLink;
    public int linkColor;
    private boolean expanded;

    public ExpandableText(Builder options) {
        this.options = options;
        this.underlineLink = options.underlineLabels;
        this.linkColor = options.moreLabelColor != 0 ? options.moreLabelColor : options.actionColor;
    }

    /** Shows text shortened, with the more label. */
    public void addReadMoreTo(TextView textView, CharSequence text) {
        expanded = false;
        show(textView, text);
    }

    /** Same as addReadMoreTo: the text starts shortened. */
    public void toggle(TextView textView, CharSequence text) {
        addReadMoreTo(textView, text);
    }

    /** A tap on the label: switches between the short and the whole text and tells the callback. */
    public void handleLinkClick(TextView textView, CharSequence text) {
        ClickCallback callback = options.readMoreOptionListener;
        if (callback != null) {
            if (expanded) {
                callback.onLessClick();
            } else {
                callback.onMoreClick();
            }
        }
        expanded = !expanded;
        show(textView, text);
    }

    private void show(final TextView textView, final CharSequence text) {
        if (options.lengthType == 2) {
            render(textView, text, options.collapsedLength);
        } else {
            textView.setText(text);
            // Line breaks are known only after layout.
            textView.post(new Runnable() {
                @Override
                public void run() {
                    int lines = options.collapsedLinesCount > 0 ? options.collapsedLinesCount : options.collapsedLength;
                    int end = text.length();
                    if (lines > 0 && textView.getLayout() != null && textView.getLineCount() > lines) {
                        end = textView.getLayout().getLineEnd(lines - 1);
                    }
                    render(textView, text, end);
                }
            });
        }
    }

    private void render(TextView textView, CharSequence text, int collapsedEnd) {
        if (collapsedEnd <= 0 || collapsedEnd >= text.length()) {
            textView.setText(text);
            return;
        }
        String label = expanded ? options.lessLabel : options.moreLabel;
        linkColor = expanded
                ? (options.lessLabelColor != 0 ? options.lessLabelColor : options.actionColor)
                : (options.moreLabelColor != 0 ? options.moreLabelColor : options.actionColor);
        // Room is left for the label on the last shortened line.
        int end = Math.max(0, collapsedEnd - label.length() - 4);
        SpannableStringBuilder shown = new SpannableStringBuilder(expanded ? text : text.subSequence(0, end));
        if (!expanded) {
            shown.append("...");
        }
        shown.append(options.appendTextWithAction ? " " : "\n");
        int start = shown.length();
        shown.append(label);
        shown.setSpan(new LinkClickableSpan(this, textView, text), start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shown);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
