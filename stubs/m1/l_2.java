// Stand-in for Glide's DiskCacheStrategy: e is the one the app asks for; nothing is cached on disk.
package m1;

public final class l_2 {
    public static final l_2 e = new l_2();
}
