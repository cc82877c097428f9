// Stand-in for the Google Mobile Ads SDK's internal ad request (shrunk name d.e.b.a.g.a.oo2), built from ro2.
package d.e.b.a.g.a;

import java.util.ArrayList;
import java.util.List;

public class oo2 {
    public final List<String> testDevices;

    public oo2(ro2 builder) {
        testDevices = new ArrayList<>(builder.d);
    }
}
