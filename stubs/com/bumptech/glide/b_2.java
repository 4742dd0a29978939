// Stand-in for Glide's entry point: f(context) is a request manager.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static l_2 f(Context context) {
        return new l_2();
    }
}
