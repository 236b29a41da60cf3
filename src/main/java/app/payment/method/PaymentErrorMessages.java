/*
 * Loads six localized validation messages for the new-payment card form from string resources,
 * once, at construction. Callers then read plain final fields.
 */
package app.payment.method;

import android.content.Context;

import com.stripe.android.model.CardParams;
import com.telbetro.R;

public class PaymentErrorMessages {
		public final String emptyCardHolderNameMessage;
		public final String invalidCardNumberMessage;
		public final String invalidExpDateMessage;
		public final String invalidCvcMessage;
		public final String emptyAddressMessage;
		public final String emptyZipCodeMessage;

		/**
		 * Each message is resolved with the context's locale at construction time; a later locale
		 * change does not update these fields. A missing resource id makes getString throw.
		 */
		public PaymentErrorMessages(CardParams validCardParams, Context context) {
			emptyCardHolderNameMessage = context.getString(R.string.new_payment_empty_card_holder_name_message);
			invalidCardNumberMessage = context.getString(R.string.new_payment_invalid_card_number);
			invalidExpDateMessage = context.getString(R.string.new_payment_invalid_exp_date);
			invalidCvcMessage = context.getString(R.string.new_payment_invalid_cvvc_code);
			emptyAddressMessage = context.getString(R.string.new_payment_empty_address_1);
			emptyZipCodeMessage = context.getString(R.string.new_payment_empty_zip_code);
		}
	}
