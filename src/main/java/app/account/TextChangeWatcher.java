package app.account;

import android.text.Editable;

import app.list.touch.TextWatcherBase;

public class TextChangeWatcher extends TextWatcherBase {

    public final x0.d.f0.b listener;

    public TextChangeWatcher(x0.d.f0.b listener) {
        this.listener = listener;
    }

    /**
     * Passes the whole text as a String on every change, not only the edited range.
     */
    @Override public void afterTextChanged(Editable s) {
        this.listener.e(s.toString());
    }
}
