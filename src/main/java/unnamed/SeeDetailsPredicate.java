/*
 * Tests an EntryKey's label against "see_details". The shared notSeeDetails instance (variant 0)
 * passes every other label, and seeDetails (variant 1) passes only that one, so the two split a
 * stream into complementary halves.
 */
package unnamed;

import app.booking.events.EntryKey;

import io.reactivex.functions.Predicate;

public final class SeeDetailsPredicate<T> implements Predicate {
    public static final SeeDetailsPredicate notSeeDetails = new SeeDetailsPredicate<>(0);
    public static final SeeDetailsPredicate seeDetails = new SeeDetailsPredicate<>(1);
    public final int variant;

    public SeeDetailsPredicate(int i) {
        this.variant = i;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                EntryKey entryKey = (EntryKey) obj;
                // A null entry throws before its label is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryKey, "it");
                // areEqual accepts nulls, so a null label counts as not equal: variant 0 passes it
                // and variant 1 rejects it.
                if (kotlin.jvm.internal.Intrinsics.areEqual(entryKey.label, "see_details")) {
                    return false;
                }
                return true;
            case 1:
                EntryKey entryKey2 = (EntryKey) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(entryKey2, "it");
                return kotlin.jvm.internal.Intrinsics.areEqual(entryKey2.label, "see_details");
            default:
                throw null;
        }
    }
}
