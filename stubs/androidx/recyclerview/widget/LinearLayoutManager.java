// Stand-in for AndroidX LinearLayoutManager under the names the app calls: stacks the owner's rows
// from its end, and keeps the prefetch settings and the running smooth scroller.
package androidx.recyclerview.widget;

import C0.k0_2;

import android.content.Context;
import android.view.Gravity;

public class LinearLayoutManager {
    public RecyclerView b;
    public boolean i = true;
    public int j;
    public k0_2 e;

    public LinearLayoutManager(Context context) {
    }

    public void Z0(boolean stackFromEnd) {
        b.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
    }
}
