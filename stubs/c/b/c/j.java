// Stand-in for AndroidX AppCompat's AlertDialog (shrunk name c.b.c.j): a platform AlertDialog
// with the AppCompat builder (j.a) whose parameters are public fields (j.a.a).
package c.b.c;

import android.content.Context;
import android.content.DialogInterface;

public class j extends android.app.AlertDialog {
    public j(Context context) {
        super(context);
    }

    /** Stand-in for AlertController.AlertParams: what the builder applies on create. */
    public static class Params {
        public final Context context;
        /** Cancelable. */
        public boolean l = true;
        /** Icon resource id (0: none). */
        public int c;
        /** Title. */
        public CharSequence e;
        /** Message. */
        public CharSequence g;
        /** Positive button text. */
        public CharSequence h;
        /** Positive button listener. */
        public DialogInterface.OnClickListener i;

        public Params(Context context) {
            this.context = context;
        }
    }

    /** Stand-in for AlertDialog.Builder. */
    public static class a {
        public final Params a;

        public a(Context context) {
            a = new Params(context);
        }

        /** create: a new dialog with the parameters applied; it is not shown. */
        public j a() {
            j dialog = new j(a.context);
            if (a.e != null) {
                dialog.setTitle(a.e);
            }
            if (a.g != null) {
                dialog.setMessage(a.g);
            }
            if (a.c != 0) {
                dialog.setIcon(a.c);
            }
            if (a.h != null) {
                dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            }
            dialog.setCancelable(a.l);
            if (a.l) {
                dialog.setCanceledOnTouchOutside(true);
            }
            return dialog;
        }
    }
}
