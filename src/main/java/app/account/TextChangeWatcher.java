/*
 * Pushes the full text, as a String, into the shared PublishSubject after every edit, so
 * subscribers receive each successive value of the field.
 */
package app.account;

import android.text.Editable;

import app.list.touch.TextWatcherBase;

public class TextChangeWatcher extends TextWatcherBase {

    public final io.reactivex.subjects.PublishSubject listener;

    public TextChangeWatcher(io.reactivex.subjects.PublishSubject listener) {
        this.listener = listener;
    }

    @Override public void afterTextChanged(Editable s) {
        this.listener.onNext(s.toString());
    }
}
