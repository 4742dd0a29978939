// Stand-in for Glide's RequestManager: default options, a request per URL, the load pending per view.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.request.RequestOptions;

import java.util.Map;
import java.util.WeakHashMap;

public final class RequestManager {
    final Handler main = new Handler(Looper.getMainLooper());
    final Map<View, k_2> pending = new WeakHashMap<>();
    RequestOptions defaults = new RequestOptions();

    public void setRequestOptions(RequestOptions options) {
        defaults = options;
    }

    public RequestBuilder<Drawable> load(String url) {
        return new RequestBuilder<>(this, url);
    }

    /**
     * Only forgets the pending load, whereas Glide's clear also cancels the request and releases
     * its resource.
     */
    public void clear(k_2 target) {
        pending.remove(target.view);
    }
}
