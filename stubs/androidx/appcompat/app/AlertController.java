// Stand-in for AppCompat's AlertController (only b = its AlertParams: message f, positive g/h, negative i/j).
package androidx.appcompat.app;

import android.content.DialogInterface;

public class AlertController {
    public static class b {
        public CharSequence f, g, i;
        public DialogInterface.OnClickListener h, j;
    }
}
