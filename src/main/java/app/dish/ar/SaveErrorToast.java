/*
 * Runnable posted to the view's handler that shows a long toast with the error message filled into
 * the error_saving_picture string.
 */
package app.dish.ar;

import android.widget.Toast;

import com.jaldalio.satfinder.lite.dishpointer.R;

public final class SaveErrorToast implements Runnable {
    public final DishAimView preview;
    public final String message;

    public SaveErrorToast(DishAimView preview, String message) {
        this.preview = preview;
        this.message = message;
    }

    @Override public final void run() {
        Toast.makeText(preview.getContext(), preview.getContext().getString(R.string.error_saving_picture, message), Toast.LENGTH_LONG).show();
    }
}
