/*
 * Builds a debug string for an object. Each call to add records a name and value as one text
 * entry, in call order, and toString joins the entries after the object's simple class name.
 * Example: add("a", 1) then add("b", null) on a Foo gives Foo{a=1, b=null}.
 */
package app.common.internal;

import com.google.android.gms.common.internal.Preconditions;
import androidx.annotation.RecentlyNonNull;

import java.util.ArrayList;
import java.util.List;


public final class ToStringHelper {
	public final List<String> fields;
	public final Object object;

	public ToStringHelper(Object object, ClientUtils clientUtils) {
		Preconditions.checkNotNull(object);
		this.object = object;
		this.fields = new ArrayList<>();
	}

	@RecentlyNonNull
	public final ToStringHelper add(@RecentlyNonNull String str, Object obj) {
		List<String> list = this.fields;
		Preconditions.checkNotNull(str);
		// String.valueOf turns a null value into the text null instead of failing; a null name is
		// rejected just above.
		String str2 = String.valueOf(obj);
		// Capacity is the name length, plus one for the equals sign, plus the value length.
		StringBuilder stringBuilder = new StringBuilder((String.valueOf(str).length() + 1) + String.valueOf(str2).length());
		stringBuilder.append(str);
		stringBuilder.append("=");
		stringBuilder.append(str2);
		list.add(stringBuilder.toString());
		return this;
	}

	@Override
	@RecentlyNonNull
	public final String toString() {
		StringBuilder stringBuilder = new StringBuilder(100);
		stringBuilder.append(this.object.getClass().getSimpleName());
		stringBuilder.append('{');
		int size = this.fields.size();

		for (int i = 0; i < size; ++i) {
			stringBuilder.append(this.fields.get(i));
			// No separator follows the last entry; with no entries the result is just the class
			// name and empty braces.
			if (i < size - 1) {
				stringBuilder.append(", ");
			}
		}

		stringBuilder.append('}');
		return stringBuilder.toString();
	}
}
