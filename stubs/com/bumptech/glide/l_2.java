// Stand-in for Glide's RequestManager: its default options, a request per URL, and the load
// pending on each view, which l(target) cancels.
package com.bumptech.glide;

import C1.a_2;
import C1.f_2;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public final class l_2 {
    final Handler main = new Handler(Looper.getMainLooper());
    final Map<View, k_2> pending = new WeakHashMap<>();
    a_2 defaults = new a_2();

    public void r(f_2 options) {
        defaults = options;
    }

    public j_2<Drawable> o(String url) {
        return new j_2<>(this, url);
    }

    public void l(k_2 target) {
        pending.remove(target.view);
    }
}
