// Stand-in for the Google Mobile Ads SDK's ad request builder data (shrunk name d.e.b.a.g.a.ro2).
package d.e.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class ro2 {
    /** Test device ids. */
    public final List<String> d = new ArrayList<>();
}
