// Stand-in for Glide's target on one ImageView: shows what is loaded for it.
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class k_2 {
    public final ImageView view;

    public k_2(ImageView view) {
        this.view = view;
    }

    public void onResourceReady(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
