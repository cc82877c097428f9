package app.dish.ar;

/**
 * Reloads the tracker's location a while after start, when the network provider was off: the
 * tracker then falls back to GPS, the cached position or the manual one.
 */
public final class DelayedLocationFallback implements Runnable {
    public final LocationTracker tracker;

    public DelayedLocationFallback(LocationTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void run() {
        tracker.loadLastLocation();
    }
}
