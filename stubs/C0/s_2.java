// Stand-in for a RecyclerView listener that an adapter hands to its list; the plain list never calls it.
package C0;

public final class s_2 {
    public s_2(Object owner, int kind) {
    }
}
