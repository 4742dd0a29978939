// Stand-in for Glide's Downsampler: f names its decode format option.
package t1;

public final class r_2 {
    public static final String f = "decode_format";
}
