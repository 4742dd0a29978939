// Stand-in for Firebase's signed-in user record: b.a is the user's id.
package G4;

import F4.k_2;

public final class B_2 extends k_2 {
    public final Info b;

    public B_2(String uid) {
        b = new Info(uid);
    }

    public static final class Info {
        public final String a;

        Info(String a) {
            this.a = a;
        }
    }
}
