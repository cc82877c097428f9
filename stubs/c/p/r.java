// Stand-in for AndroidX Lifecycle's ProcessLifecycleOwner (shrunk name c.p.r): the lifecycle of
// the whole app. ON_CREATE once it knows the Application, ON_START/ON_RESUME when the first
// activity starts/resumes, and ON_PAUSE/ON_STOP 700 ms after the last one paused/stopped (so an
// activity change does not count as leaving the app). The Application comes from
// ActivityThread.currentApplication().
package c.p;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class r implements i {
    public static final r j = new r();
    private static final long TIMEOUT_MS = 700;

    /** The process lifecycle; adding an observer also picks up the current Application. */
    public final LifecycleRegistry g = new LifecycleRegistry(this) {
        @Override
        public void a(h observer) {
            attach();
            super.a(observer);
        }
    };

    public Application application;
    private Handler handler;
    private int startedCounter;
    private int resumedCounter;
    private boolean pauseSent = true;
    private boolean stopSent = true;

    private final Runnable delayedPause = new Runnable() {
        @Override
        public void run() {
            dispatchPauseIfNeeded();
            dispatchStopIfNeeded();
        }
    };

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCounter++;
            if (startedCounter == 1 && stopSent) {
                stopSent = false;
                g.handleLifecycleEvent(e_2.a.ON_START);
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            resumedCounter++;
            if (resumedCounter == 1) {
                if (pauseSent) {
                    pauseSent = false;
                    g.handleLifecycleEvent(e_2.a.ON_RESUME);
                } else {
                    handler.removeCallbacks(delayedPause);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            resumedCounter--;
            if (resumedCounter == 0) {
                handler.postDelayed(delayedPause, TIMEOUT_MS);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedCounter--;
            dispatchStopIfNeeded();
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    };

    private r() {
        attach();
        if (application == null && Looper.getMainLooper() != null) {
            // Not known yet: try again once the main thread is running.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    attach();
                }
            });
        }
    }

    @Override
    public e_2 a() {
        return g;
    }

    /**
     * Follows the current Application. A new one (only in a test run that creates several) starts
     * the lifecycle over, without the previous application's observers.
     */
    public synchronized void attach() {
        Application current = ActivityThread.currentApplication();
        if (current == null || current == application) {
            return;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
            handler.removeCallbacks(delayedPause);
            g.clear();
        }
        application = current;
        handler = new Handler(Looper.getMainLooper());
        startedCounter = 0;
        resumedCounter = 0;
        pauseSent = true;
        stopSent = true;
        current.registerActivityLifecycleCallbacks(callbacks);
        g.handleLifecycleEvent(e_2.a.ON_CREATE);
    }

    private void dispatchPauseIfNeeded() {
        if (resumedCounter == 0) {
            pauseSent = true;
            g.handleLifecycleEvent(e_2.a.ON_PAUSE);
        }
    }

    private void dispatchStopIfNeeded() {
        if (startedCounter == 0 && pauseSent) {
            stopSent = true;
            g.handleLifecycleEvent(e_2.a.ON_STOP);
        }
    }
}
