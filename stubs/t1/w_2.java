// Stand-in for Glide's fitting transformation.
package t1;

public final class w_2 {
}
