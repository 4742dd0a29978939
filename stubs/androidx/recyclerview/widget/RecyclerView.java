// Stand-in for AndroidX RecyclerView: a plain vertical list, laid out again after each change.
package androidx.recyclerview.widget;

import C0.s_2;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.OverScroller;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    public final Recycler mRecycler = new Recycler();
    public final ViewFlinger mViewFlinger = new ViewFlinger();
    public LinearLayoutManager mLayout;
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;
    private RecycledViewPool pool;
    private boolean layingOut, layoutPosted;
    private int pendingScroll = -1;

    public RecyclerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        mLayout = layout;
        layout.mRecyclerView = this;
    }

    public LinearLayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.mObservable.add(() -> {
            if (!layoutPosted) {
                layoutPosted = true;
                post(this::layoutRows);
            }
        });
        adapter.onAttachedToRecyclerView(this);
        adapter.notifyDataSetChanged();
    }

    /**
     * Each change unbinds every row and binds every position again, unlike AndroidX RecyclerView,
     * which binds only rows near the viewport and keeps unchanged ones.
     */
    private void layoutRows() {
        layoutPosted = false;
        layingOut = true;
        for (ViewHolder holder : holders) {
            holder.mOwnerRecyclerView = null;
            getRecycledViewPool().put(holder);
        }
        holders.clear();
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            int type = adapter.getItemViewType(position);
            ViewHolder holder = getRecycledViewPool().take(type);
            if (holder == null) {
                holder = adapter.onCreateViewHolder(this, type);
            }
            holder.type = type;
            holder.mOwnerRecyclerView = this;
            holder.position = position;
            holder.id = adapter.mHasStableIds ? adapter.getItemId(position) : -1;
            holders.add(holder);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
        layingOut = false;
    }

    public int getAdapterPositionInRecyclerView(ViewHolder holder) {
        return holder.mOwnerRecyclerView == this ? holders.indexOf(holder) : -1;
    }

    public boolean isComputingLayout() {
        return layingOut;
    }

    public void j(s_2 listener) {
    }

    public void setRecycledViewPool(RecycledViewPool pool) {
        this.pool = pool;
    }

    public RecycledViewPool getRecycledViewPool() {
        if (pool == null) {
            pool = new RecycledViewPool();
        }
        return pool;
    }

    // Every pass measures the rows again, rows never animate or scroll by themselves, and spare rows
    // wait in the pool only.
    public void setItemViewCacheSize(int size) {
    }

    public void setHasFixedSize(boolean fixedSize) {
    }

    public void setItemAnimator(Object animator) {
    }

    public void setScrollState(int state) {
    }

    /**
     * Scrolling waits for the next layout and moves the row's bottom to the list's bottom.
     * AndroidX LinearLayoutManager instead scrolls only as far as needed to bring the row into
     * view.
     */
    public void scrollToPosition(int position) {
        pendingScroll = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // Rows are measured at unbounded height, so every row is measured and laid out, unlike
        // AndroidX, which lays out only the rows that fill the visible area.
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

    public static class ViewHolder {
        public final View itemView;
        public RecyclerView mOwnerRecyclerView;
        public int position = -1, type;
        public long id = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getBindingAdapterPosition() {
            return mOwnerRecyclerView == null ? -1 : position;
        }

        // every row goes back to the pool
        public final void setIsRecyclable(boolean recyclable) {
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();
        public boolean mHasStableIds;

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public final void notifyDataSetChanged() {
            for (Runnable observer : mObservable) {
                observer.run();
            }
        }
    }

    public static final class AdapterDataObservable extends ArrayList<Runnable> {
        public boolean hasObservers() {
            return !isEmpty();
        }
    }

    public static class RecycledViewPool {
        private final SparseArray<ScrapData> scraps = new SparseArray<>();

        public ScrapData getScrapDataForType(int type) {
            ScrapData scrap = scraps.get(type);
            if (scrap == null) {
                scrap = new ScrapData();
                scraps.put(type, scrap);
            }
            return scrap;
        }

        public void clear() {
            for (int i = 0; i < scraps.size(); i++) {
                scraps.valueAt(i).mScrapHeap.clear();
            }
        }

        void put(ViewHolder holder) {
            ScrapData scrap = getScrapDataForType(holder.type);
            if (scrap.mScrapHeap.size() < scrap.mMaxScrap) {
                scrap.mScrapHeap.add(holder);
            }
        }

        ViewHolder take(int type) {
            ArrayList<ViewHolder> heap = getScrapDataForType(type).mScrapHeap;
            return heap.isEmpty() ? null : heap.remove(heap.size() - 1);
        }

        public static class ScrapData {
            public final ArrayList<ViewHolder> mScrapHeap = new ArrayList<>();
            public int mMaxScrap = 5;
        }
    }

    // the plain list never scrolls smoothly, so there is nothing to stop
    public static class SmoothScroller {
        public void stop() {
        }
    }

    public final class Recycler {
        public void updateViewCacheSize() {
        }
    }

    public final class ViewFlinger implements Runnable {
        public final OverScroller mOverScroller = new OverScroller(getContext());

        // the plain list takes no touches, so nothing flings it
        @Override
        public void run() {
        }
    }
}
