// Stand-in for a RecyclerView listener that an adapter hands to its list: its owner a and kind b.
package C0;

public final class s_2 {
    public final Object a;
    public final int b;

    public s_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }
}
