// Stand-in for AppCompat's AppCompatActivity (an Activity with a fragment manager and a back dispatcher).
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {
    private final OnBackPressedDispatcher mOnBackPressedDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    final FragmentManager fm = new FragmentManager(this);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mOnBackPressedDispatcher;
    }

    public FragmentManager getSupportFragmentManager() {
        return fm;
    }

    // Fragment.startActivityForResult puts (fragment index + 1) in the upper 16 bits of the request code.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = (requestCode >> 16) - 1;
        if (i >= 0) fm.fragments.get(i).onActivityResult(requestCode & 0xffff, resultCode, data);
    }
}
