// Stand-in for Glide's BaseRequestOptions: the options and override size that decoding reads.
package com.bumptech.glide.request;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class BaseRequestOptions<T extends BaseRequestOptions<T>> {
    public final HashMap<Object, Object> values = new HashMap<>();
    public int width, height;

    /**
     * The strategy argument is ignored in this stub, whereas Glide keeps it for the request's disk
     * caching.
     */
    public T diskCacheStrategy(m1.l_2 strategy) {
        return (T) this;
    }

    public T set(Object option, Object value) {
        values.put(option, value);
        return (T) this;
    }

    public T override(int width, int height) {
        this.width = width;
        this.height = height;
        return (T) this;
    }

    public T scaleOnlyTransform(t1.o_2 strategy, t1.w_2 transformation, boolean required) {
        return (T) this;
    }
}
