/*
 * Camera shutter callback that creates a one-stream SoundPool on the view the first time it fires,
 * then plays sound ID 0 on it with both volumes at 0.
 */
package app.dish.ar;

import android.hardware.Camera;
import android.media.AudioManager;
import android.media.SoundPool;

public final class ShutterSoundPlayer implements Camera.ShutterCallback {
    public final DishAimView cameraView;

    public ShutterSoundPlayer(DishAimView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public final void onShutter() {
        // The pool is kept on the view, so later shots reuse it.
        if (cameraView.soundPool == null) {
            cameraView.soundPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 0);
        }
        cameraView.soundPool.play(0, 0.0f, 0.0f, 1, 0, 1.0f);
    }
}
