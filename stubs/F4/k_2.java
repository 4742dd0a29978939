// Stand-in for Firebase's FirebaseUser.
package F4;

public abstract class k_2 {
}
