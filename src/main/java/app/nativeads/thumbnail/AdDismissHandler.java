/*
 * When the interstitial's m callback fires, opens the preview for the adapter's gbitem, then
 * requests a new interstitial through loadInterstitial.
 */
package app.nativeads.thumbnail;

import com.google.android.gms.ads.AdListener;

public class AdDismissHandler extends AdListener {
    public final VideoThumbnailAdapter adapter;

    public AdDismissHandler(VideoThumbnailAdapter adapter) {
        this.adapter = adapter;
    }
    @Override
    public void m() {
        adapter.openPreview(this.adapter.gbitem);
        adapter.loadInterstitial();
    }
    @Override
    public void F() {
    }

}
