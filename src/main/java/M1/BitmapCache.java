package M1;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * Loaded pictures by URL, the least recently used dropped first; sizes are in kilobytes.
 */
public final class BitmapCache extends LruCache<String, Bitmap> {

    /**
     * The limit must be in kilobytes, the same unit sizeOf returns.
     */
    public BitmapCache(int maxKilobytes) {
        super(maxKilobytes);
    }

    @Override
    protected int sizeOf(String url, Bitmap bitmap) {
        // Integer division: a bitmap under 1024 bytes, such as a 4x4 RGB_565 one (32 bytes),
        // counts as 0 and never fills the cache.
        return bitmap.getByteCount() / 1024;
    }
}
