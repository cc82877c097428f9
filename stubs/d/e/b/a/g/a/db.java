// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (shrunk name d.e.b.a.g.a.db); carries nothing here.
package d.e.b.a.g.a;

public class db {
}
