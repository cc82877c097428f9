/*
 * Runnable posted to the view's handler that shows a long toast with the error message filled into
 * the error_starting_preview string.
 */
package app.dish.ar;

import android.widget.Toast;

import com.jaldalio.satfinder.lite.dishpointer.R;

public final class PreviewErrorToast implements Runnable {
    public final DishAimView preview;
    public final String message;

    public PreviewErrorToast(DishAimView preview, String message) {
        this.preview = preview;
        this.message = message;
    }

    @Override public final void run() {
        Toast.makeText(preview.getContext(), preview.getContext().getString(R.string.error_starting_preview, message), Toast.LENGTH_LONG).show();
    }
}
