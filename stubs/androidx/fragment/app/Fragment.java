// Stand-in for AndroidX's Fragment (E = onCreate, L = onDestroy, D = mCalled, f()/s() = the host activity).
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    public boolean D;
    FragmentManager fm;
    View view;

    public void E(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void L() {
    }

    public Activity f() {
        return fm.host;
    }

    public Context s() {
        return fm.host;
    }

    // The host (AppCompatActivity) hands the result back to this fragment by the index in the upper 16 bits.
    public void startActivityForResult(Intent intent, int requestCode) {
        fm.host.startActivityForResult(intent, (fm.fragments.indexOf(this) + 1) << 16 | requestCode & 0xffff);
    }
}
