// Stand-in for RecyclerView's RecycledViewPool: spare holders by view type.
package C0;

import android.util.SparseArray;

import java.util.ArrayList;

public class c0 {
    private final SparseArray<b0_2> scraps = new SparseArray<>();

    public b0_2 b(int type) {
        b0_2 scrap = scraps.get(type);
        if (scrap == null) {
            scrap = new b0_2();
            scraps.put(type, scrap);
        }
        return scrap;
    }

    public void a() {
        for (int i = 0; i < scraps.size(); i++) {
            scraps.valueAt(i).a.clear();
        }
    }

    public void put(p0_2 holder) {
        b0_2 scrap = b(holder.type);
        if (scrap.a.size() < scrap.b) {
            scrap.a.add(holder);
        }
    }

    public p0_2 take(int type) {
        ArrayList<p0_2> heap = b(type).a;
        return heap.isEmpty() ? null : heap.remove(heap.size() - 1);
    }
}
