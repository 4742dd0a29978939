// Stand-in for Glide's DecodeFormat: the bitmap config each format decodes to.
package k1;

import android.graphics.Bitmap;

public enum a_2 {
    PREFER_RGB_565(Bitmap.Config.RGB_565);

    public final Bitmap.Config config;

    a_2(Bitmap.Config config) {
        this.config = config;
    }
}
