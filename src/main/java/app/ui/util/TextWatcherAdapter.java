/*
 * Turns edits into a stream: after each text change it pushes the field's full current text, as a
 * String, to the subject.
 */
package app.ui.util;

import android.text.Editable;

import app.list.touch.TextWatcherBase;

import io.reactivex.subjects.PublishSubject;

public class TextWatcherAdapter extends TextWatcherBase {
  public final PublishSubject callback;

  public TextWatcherAdapter(PublishSubject callback) {
    this.callback = callback;
  }

  @Override public void afterTextChanged(Editable s) {
    this.callback.onNext(s.toString());
  }
}
