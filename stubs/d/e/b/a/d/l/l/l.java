// Stand-in for Play services' task API call (shrunk name d.e.b.a.d.l.l.l): a remote call plus its
// method id, made with the nested builder l.a.
package d.e.b.a.d.l.l;

public class l<A, T> {
    public final RemoteCall<A, T> a;
    public final int b;

    public l(RemoteCall<A, T> call, int methodId) {
        this.a = call;
        this.b = methodId;
    }

    // Builder.
    public static class a<A, T> {
        public RemoteCall<A, T> a;
        public int d;

        public a(Object unused) {
        }

        public l<A, T> a() {
            if (a == null) {
                throw new IllegalArgumentException("execute parameter required");
            }
            return new l<>(a, d);
        }
    }
}
