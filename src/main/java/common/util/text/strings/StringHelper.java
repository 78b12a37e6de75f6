package common.util.text.strings;

/**
 * String building helpers for the transliteration and suggestion code.
 */
public class StringHelper {

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Appends each part to the builder in order and returns the whole text.
     */
    public static String appendAndBuild(StringBuilder builder, String... parts) {
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
