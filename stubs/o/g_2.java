// Stand-in for AppCompat's AlertDialog (the platform AlertDialog; nested a = its Builder).
package o;

import android.content.Context;
import android.widget.Button;

import androidx.appcompat.app.AlertController;

public class g_2 extends android.app.AlertDialog {
    g_2(Context context) {
        super(context);
    }

    public Button c(int which) {
        return getButton(which);
    }

    public static class a {
        public final AlertController.b a = new AlertController.b();
        final Context context;

        public a(Context context) {
            this.context = context;
        }

        public g_2 a() {
            g_2 dialog = new g_2(context);
            dialog.setMessage(a.f);
            dialog.setButton(BUTTON_POSITIVE, a.g, a.h);
            dialog.setButton(BUTTON_NEGATIVE, a.i, a.j);
            return dialog;
        }
    }
}
