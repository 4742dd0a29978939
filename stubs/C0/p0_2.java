// Stand-in for RecyclerView's ViewHolder: its row, owner r, position, type, item id and kept flag.
package C0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class p0_2 {
    public final View itemView;
    public RecyclerView r;
    public int position = -1, type;
    public long id = -1;
    public boolean flagged;

    public p0_2(View itemView) {
        this.itemView = itemView;
    }

    public final int b() {
        return r == null ? -1 : position;
    }

    public final void p(boolean flag) {
        flagged = flag;
    }
}
