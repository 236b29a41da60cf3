package app.text;

/**
 * String helpers the screens use for initials.
 */
public final class StringExtensions {

    private StringExtensions() {
    }

    /**
     * The first character of text, or "" for a null or empty text, so two calls can build a
     * person's initials even when the last name is empty.
     */
    public static String firstLetter(String text) {
        if (text == null || text.isEmpty()) {
            return "";
        }
        return text.substring(0, 1);
    }
}
