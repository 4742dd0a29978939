// Stand-in for view binding's lookup: j(root, id) is the descendant of root with that id, or null.
package Z5;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    public static View j(View root, int id) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = group.getChildAt(i).findViewById(id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
