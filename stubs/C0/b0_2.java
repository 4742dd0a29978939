// Stand-in for RecyclerView's scrap of one view type: the spare holders a and their maximum b.
package C0;

import java.util.ArrayList;

public class b0_2 {
    public final ArrayList<p0_2> a = new ArrayList<>();
    public int b = 5;
}
