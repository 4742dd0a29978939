// Stand-in for AndroidX RecyclerView under the names the app calls: a plain vertical list that lays
// out again on its next pass after its adapter announces a change, one row per item.
package androidx.recyclerview.widget;

import C0.c0;
import C0.p0_2;
import C0.s_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    public final Recycler c = new Recycler();
    public final ViewFlinger l0 = new ViewFlinger();
    public LinearLayoutManager v;
    public final ArrayList<s_2> listeners = new ArrayList<>();
    public int scrollState;
    private final ArrayList<p0_2> holders = new ArrayList<>();
    private Adapter adapter;
    private c0 pool;
    private boolean layingOut, layoutPosted;
    private int pendingScroll = -1;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        v = layout;
        layout.b = this;
    }

    public LinearLayoutManager getLayoutManager() {
        return v;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a.add(() -> {
            if (!layoutPosted) {
                layoutPosted = true;
                post(this::layoutRows);
            }
        });
        adapter.h(this);
        adapter.notifyDataSetChanged();
    }

    private void layoutRows() {
        layoutPosted = false;
        layingOut = true;
        for (p0_2 holder : holders) {
            holder.r = null;
        }
        c.cached.addAll(holders);
        c.m();
        holders.clear();
        removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            int type = adapter.f(position);
            p0_2 holder = c.obtain(type);
            if (holder == null) {
                holder = adapter.l(this, type);
            }
            holder.type = type;
            holder.r = this;
            holder.position = position;
            holder.id = adapter.b ? adapter.e(position) : -1;
            holders.add(holder);
            adapter.bind(holder, position);
            addView(holder.itemView);
        }
        layingOut = false;
    }

    public int I(p0_2 holder) {
        return holder.r == this ? holders.indexOf(holder) : -1;
    }

    public boolean O() {
        return layingOut;
    }

    public void j(s_2 listener) {
        listeners.add(listener);
    }

    public void setRecycledViewPool(c0 pool) {
        this.pool = pool;
    }

    public c0 getRecycledViewPool() {
        if (pool == null) {
            pool = new c0();
        }
        return pool;
    }

    public void setItemViewCacheSize(int size) {
        c.requested = size;
        c.m();
    }

    // Every pass measures the rows again, and rows never animate.
    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setItemAnimator(Object animator) {
    }

    public void setScrollState(int state) {
        scrollState = state;
    }

    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), getDefaultSize(getMeasuredHeight(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pendingScroll >= 0 && pendingScroll < getChildCount()) {
            // the row's bottom edge goes to the list's bottom edge, never past the first row
            scrollTo(0, Math.max(getChildAt(pendingScroll).getBottom() - getHeight(), Math.min(0, getChildAt(0).getTop())));
            pendingScroll = -1;
        }
    }

    public abstract static class Adapter<VH extends p0_2> {
        public final Observers a = new Observers();
        public boolean b;

        public abstract int a();

        public long e(int position) {
            return -1;
        }

        public int f(int position) {
            return 0;
        }

        public void h(RecyclerView recyclerView) {
        }

        public abstract VH l(ViewGroup parent, int viewType);

        public abstract void bind(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (Runnable observer : a) {
                observer.run();
            }
        }
    }

    public static final class Observers extends ArrayList<Runnable> {
        public boolean a() {
            return !isEmpty();
        }
    }

    /** Holders of rows just taken off, up to the requested size plus the prefetch count; the rest go to the pool. */
    public final class Recycler {
        final ArrayList<p0_2> cached = new ArrayList<>();
        int requested = 2;

        public void m() {
            while (cached.size() > requested + (v != null ? v.j : 0)) {
                getRecycledViewPool().put(cached.remove(0));
            }
        }

        p0_2 obtain(int type) {
            for (p0_2 holder : cached) {
                if (holder.type == type) {
                    cached.remove(holder);
                    return holder;
                }
            }
            return getRecycledViewPool().take(type);
        }
    }

    public final class ViewFlinger implements Runnable {
        public final View o = RecyclerView.this;
        public final OverScroller c = new OverScroller(getContext());

        // the plain list takes no touches, so nothing flings it
        @Override
        public void run() {
        }
    }
}
