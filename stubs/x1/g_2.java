// Stand-in for Glide's GifOptions: a names its decode format option.
package x1;

public final class g_2 {
    public static final String a = "gif_decode_format";
}
