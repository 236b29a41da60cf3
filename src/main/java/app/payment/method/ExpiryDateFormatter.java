package app.payment.method;

import android.text.Editable;
import android.text.TextWatcher;

public class ExpiryDateFormatter implements TextWatcher {
		public boolean isFormatting;

		@Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override public void afterTextChanged(Editable s) {
			// Guards against re-entry caused by the inserts below
			if (isFormatting) return;
			// Text longer than four characters is left as typed.
			if (s.length() > 4) {
				return;
			}
			isFormatting = true;
			// Puts a '/' separator after every two digits
			for (int i = 2; i < s.length(); i += 3) {
				// Example: "123" becomes "12/3"; each insert lengthens s, and the loop bound
				// rereads it.
				if (s.toString().charAt(i) != '/') {
					s.insert(i, "/");
				}
			}
			isFormatting = false;
		}
	}
