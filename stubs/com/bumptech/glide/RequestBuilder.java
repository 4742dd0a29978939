// Stand-in for Glide's RequestBuilder: reads its URL off the main thread, decodes it in the decode
// format option's config, fits it inside the override size and posts it to the target.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.request.BaseRequestOptions;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class RequestBuilder<T> extends BaseRequestOptions<RequestBuilder<T>> {
    private final RequestManager manager;
    private final String url;

    RequestBuilder(RequestManager manager, String url) {
        this.manager = manager;
        this.url = url;
        values.putAll(manager.defaults.values);
        width = manager.defaults.width;
        height = manager.defaults.height;
    }

    /**
     * Each call reads and decodes the URL again with no memory or disk cache, unlike Glide, which
     * caches both.
     */
    public void into(k_2 target, BaseRequestOptions<?> options) {
        manager.pending.put(target.view, target);
        new Thread(() -> {
            Bitmap bitmap = decode(options);
            manager.main.post(() -> {
                if (manager.pending.get(target.view) == target) {
                    manager.pending.remove(target.view);
                    // A failed read or decode never reaches the target here, unlike Glide, which
                    // calls the target's onLoadFailed.
                    if (bitmap != null) {
                        target.onResourceReady(new BitmapDrawable(target.view.getResources(), bitmap));
                    }
                }
            });
        }).start();
    }

    private Bitmap decode(BaseRequestOptions<?> options) {
        try (InputStream in = new URL(url).openStream()) {
            BitmapFactory.Options decoding = new BitmapFactory.Options();
            Object format = options.values.get(Downsampler.DECODE_FORMAT);
            if (format != null) {
                decoding.inPreferredConfig = ((DecodeFormat) format).config;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, decoding);
            if (bitmap == null || options.width <= 0) {
                return bitmap;
            }
            float scale = Math.min((float) options.width / bitmap.getWidth(), (float) options.height / bitmap.getHeight());
            return scale >= 1 ? bitmap : Bitmap.createScaledBitmap(bitmap,
                    Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        } catch (IOException e) {
            return null;
        }
    }
}
