package util.strings;

/**
 * String building for log text: a builder sized up front, filled with label/value pairs.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** The length the text of value adds to length ("null" for null). */
    public static int lengthWith(String value, int length) {
        return String.valueOf(value).length() + length;
    }

    /** A builder of the given capacity holding label1, value1, label2, value2. */
    public static StringBuilder startBuilder(int capacity, String label1, String value1, String label2, String value2) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(label1).append(value1).append(label2).append(value2);
        return builder;
    }

    /** Appends the label and value and returns the text. */
    public static String appendAndBuild(StringBuilder builder, String label, String value) {
        builder.append(label).append(value);
        return builder.toString();
    }
}
