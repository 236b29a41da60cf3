package app.ui.util;

import android.text.Editable;

import app.list.touch.TextWatcherBase;

import x0.d.f0.b;

public class TextWatcherAdapter extends TextWatcherBase {
  public final b callback;

  public TextWatcherAdapter(b callback) {
    this.callback = callback;
  }

  /**
   * Passes the whole current text as a String after each edit, not just the changed range.
   */
  @Override public void afterTextChanged(Editable s) {
    this.callback.e(s.toString());
  }
}
