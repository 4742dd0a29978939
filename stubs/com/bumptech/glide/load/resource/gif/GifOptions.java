// Stand-in for Glide's GifOptions: DECODE_FORMAT names its decode format option.
package com.bumptech.glide.load.resource.gif;

public final class GifOptions {
    /**
     * A string key here; in Glide it is an Option<DecodeFormat>.
     */
    public static final String DECODE_FORMAT = "gif_decode_format";
}
