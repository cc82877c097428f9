package app.dish.ar;

import android.widget.Toast;

import com.jaldalio.satfinder.lite.dishpointer.R;

/**
 * Shows the same preview error toast as PreviewErrorToast, but takes the context from
 * holder.owner.view.
 */
public final class PreviewErrorToastFromCallback implements Runnable {
    public final PreviewCallback holder;
    public final String message;

    public PreviewErrorToastFromCallback(PreviewCallback holder, String message) {
        this.holder = holder;
        this.message = message;
    }

    @Override public final void run() {
        Toast.makeText(holder.owner.view.getContext(), holder.owner.view.getContext().getString(R.string.error_starting_preview, message), Toast.LENGTH_LONG).show();
    }
}
