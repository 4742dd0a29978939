// Stand-in for Glide's RequestOptions.
package C1;

public class f_2 extends a_2 {
}
