package M1;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.k_2;
import com.chat.kuwaitdating.Message.MessageFirestore;

/**
 * Keeps the picture loaded for a URL in the cache, and shows it only while the view's tag is that URL.
 */
public final class ImageTarget extends k_2 {

    private final MessageFirestore adapter;
    private final String url;

    public ImageTarget(MessageFirestore adapter, String url, ImageView imageView) {
        super(imageView);
        this.adapter = adapter;
        this.url = url;
    }

    @Override
    public void onResourceReady(Drawable resource) {
        // Only bitmap drawables are cached; any other drawable is still shown but not kept.
        if (resource instanceof BitmapDrawable) {
            adapter.imageCache.put(url, ((BitmapDrawable) resource).getBitmap());
        }
        // The view may have been rebound to another URL while this one loaded; the bitmap stays
        // cached but is not shown there.
        if (url.equals(view.getTag())) {
            view.setImageDrawable(resource);
        }
    }
}
