package app.data.yacht2;

/**
 * One crew photo of a {@link Yacht}; Yacht reads only its url.
 */
public class YachtImage {

    public final String url;

    public YachtImage(String url) {
        this.url = url;
    }
}
