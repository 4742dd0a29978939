// Stand-in for Firestore's Timestamp: a time in whole seconds, a.
package v4;

public final class q {
    public final long a;

    public q(long seconds) {
        a = seconds;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof q && ((q) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
