// Stand-in for AndroidX Lifecycle's MethodCallsLogger (shrunk name c.p.n): per-event record of
// which observer methods generated adapters have already called (name -> call-type mask).
package c.p;

import java.util.HashMap;
import java.util.Map;

public class n {
    public Map<String, Integer> a = new HashMap<>();
}
