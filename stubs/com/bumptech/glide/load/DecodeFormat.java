// Stand-in for Glide's DecodeFormat: the bitmap config each format decodes to.
package com.bumptech.glide.load;

import android.graphics.Bitmap;

public enum DecodeFormat {
    /**
     * Only RGB_565 here; Glide also has PREFER_ARGB_8888.
     */
    PREFER_RGB_565(Bitmap.Config.RGB_565);

    public final Bitmap.Config config;

    DecodeFormat(Bitmap.Config config) {
        this.config = config;
    }
}
