// Stand-in for Glide's BaseRequestOptions: records the disk strategy, options, override size,
// downsample strategy and transformation.
package C1;

import java.util.HashMap;

public class a_2 {
    public final HashMap<Object, Object> values = new HashMap<>();
    public int width, height;

    public a_2 e(m1.l_2 strategy) {
        return n(m1.l_2.class, strategy);
    }

    public a_2 n(Object option, Object value) {
        values.put(option, value);
        return this;
    }

    public a_2 i(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 l(t1.o_2 strategy, t1.w_2 transformation, boolean required) {
        n(t1.o_2.class, strategy);
        return n(t1.w_2.class, transformation);
    }
}
