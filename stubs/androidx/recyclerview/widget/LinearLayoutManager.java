// Stand-in for AndroidX LinearLayoutManager: stacks the owner's rows from its end.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.Gravity;

public class LinearLayoutManager {
    public RecyclerView mRecyclerView;
    public boolean mItemPrefetchEnabled = true;
    public int mPrefetchMaxCountObserved;
    public RecyclerView.SmoothScroller mSmoothScroller;

    public LinearLayoutManager(Context context) {
    }

    public void setStackFromEnd(boolean stackFromEnd) {
        // Only sets gravity here; AndroidX LinearLayoutManager lays rows out from the end itself.
        mRecyclerView.setGravity(stackFromEnd ? Gravity.BOTTOM : Gravity.TOP);
    }
}
