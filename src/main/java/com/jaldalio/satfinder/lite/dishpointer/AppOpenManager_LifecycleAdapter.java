/*
 * Forwards lifecycle events to AppOpenManager and calls its onStart only for ON_START. Calls
 * flagged as on-any are ignored.
 */
package com.jaldalio.satfinder.lite.dishpointer;

import c.p.d_2;
import c.p.e_2;
import c.p.i;
import c.p.n;

public class AppOpenManager_LifecycleAdapter implements d_2 {
    public final AppOpenManager manager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void a(i owner, e_2.a event, boolean onAny, n logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == e_2.a.ON_START) {
            if (hasLogger) {
                // the logger records which calls were already made so onStart runs only once
                Integer previous = logger.a.get("onStart");
                int calledMask = previous != null ? previous : 0;
                // Bit 1 stands for onStart. A stored 0 becomes 1 and the call goes ahead, while a
                // stored 1 returns early.
                boolean alreadyCalled = (calledMask & 1) != 0;
                logger.a.put("onStart", calledMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            manager.onStart();
        }
    }
}
