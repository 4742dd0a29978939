// Stand-in for RecyclerView's smooth scroller: g() stops it.
package C0;

public class k0_2 {
    public boolean running;

    public void g() {
        running = false;
    }
}
