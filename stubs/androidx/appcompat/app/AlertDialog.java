// Stand-in for AppCompat's AlertDialog (the platform AlertDialog; nested Builder fills it from its params P).
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final AlertController.b P = new AlertController.b();
        final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public AlertDialog create() {
            AlertDialog dialog = new AlertDialog(context);
            dialog.setMessage(P.f);
            dialog.setButton(BUTTON_POSITIVE, P.g, P.h);
            dialog.setButton(BUTTON_NEGATIVE, P.i, P.j);
            return dialog;
        }
    }
}
