package text;

public class StringBuilderUtil {
    /** A builder holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }
}
