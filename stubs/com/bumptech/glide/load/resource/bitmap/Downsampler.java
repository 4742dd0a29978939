// Stand-in for Glide's Downsampler: DECODE_FORMAT names its decode format option.
package com.bumptech.glide.load.resource.bitmap;

public final class Downsampler {
    /**
     * A string key here; in Glide it is an Option<DecodeFormat>.
     */
    public static final String DECODE_FORMAT = "decode_format";
}
