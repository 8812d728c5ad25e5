// Stand-in for AppCompat's AppCompatActivity (an Activity with a fragment manager, e = its back dispatcher).
package o;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;

public class h_2 extends Activity {
    public final BackDispatcher e = new BackDispatcher();
    final FragmentManager fm = new FragmentManager(this);

    public class BackDispatcher {
        public void a() {
            h_2.super.onBackPressed();
        }
    }

    public FragmentManager p() {
        return fm;
    }

    // Fragment.startActivityForResult puts (fragment index + 1) in the upper 16 bits of the request code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = (requestCode >> 16) - 1;
        if (i >= 0) fm.fragments.get(i).onActivityResult(requestCode & 0xffff, resultCode, data);
    }
}
