// Stand-in for AppCompat's AlertDialog (the platform AlertDialog; nested Builder fills it from its params P;
// c(which) is still the scrambled name of getButton(which)).
package androidx.appcompat.app;

import android.content.Context;
import android.widget.Button;

public class AlertDialog extends android.app.AlertDialog {
    AlertDialog(Context context) {
        super(context);
    }

    public Button c(int which) {
        return getButton(which);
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
