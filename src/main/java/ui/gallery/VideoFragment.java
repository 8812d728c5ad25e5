/*
 * Fragment that lists .mp4 files from a "video" folder on external storage in a two-column grid
 * and opens a tapped file in a player activity. onCreateView inflates the layout and calls
 * loadVideos. loadVideos rescans the folder into the static videoPaths list and builds a new
 * adapter over it, and the click listener reads that same list by position. When the player
 * activity returns, onActivityResult rescans and rebuilds the adapter, so the grid shows the
 * folder's current contents.
 */
package ui.gallery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.VideoAdapter;
import animator.ListItemAnimator;
import files.FileComparator;
import listener.OnItemClickListener;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.RenderVideoPlay_Activity;
import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class VideoFragment extends Fragment {
    /**
     * Static, so it is shared by every instance of this fragment; each loadVideos call replaces it
     * with a new list.
     */
    public static ArrayList<String> videoPaths = new ArrayList<>();
    /**
     * Request code passed when starting the player; onActivityResult does not check it and
     * refreshes for any result.
     */
    public int requestCode = 10;
    public View rootView;
    public VideoAdapter adapter;
    public RecyclerView recyclerView;

    @Override
    public void E(Bundle savedInstanceState) {
        super.E(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_albums, container, false);
        loadVideos(rootView);
        return rootView;
    }


    public void loadVideos(View rootView) {
        String data = Environment.getExternalStorageDirectory().getAbsolutePath();

        // The folder is <external storage root>/<app name>/video; for example, a root of /sdcard
        // and an app name X give /sdcard/X/video.
        File file = new File(data + "/" + s().getString(R.string.app_name) + "/video");
        videoPaths = new ArrayList<>();
        // If the folder is missing or unreadable, the list stays empty but the grid and adapter
        // are still set up below.
        if (file.isDirectory()) {
            File[] out = file.listFiles();
            // listFiles() returns null when the folder cannot be read
            if (out != null) {
                // Sorting happens before filtering, so the grid follows FileComparator's order.
                Arrays.sort(out, FileComparator.INSTANCE);

                for (int i = 0; i < out.length; i++) {
                    // This keeps any path that contains ".mp4", not only names that end with it;
                    // for example, "clip.mp4.tmp" also matches.
                    if (out[i].getAbsolutePath().contains(".mp4")) {
                        videoPaths.add(out[i].getAbsolutePath());
                    }
                }
            }
        }


        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);

        adapter = new VideoAdapter(videoPaths, f(), new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(f(), RenderVideoPlay_Activity.class);
                // The position indexes the static list, which must be the same list the adapter
                // was built with for the tapped item to match.
                intent.putExtra("videourl", videoPaths.get(position));
                startActivityForResult(intent, requestCode);

            }
        });


        // Two columns per row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(f(), 2);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setItemAnimator(new ListItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // This notifies the old adapter first; loadVideos then replaces it with a fresh adapter
        // over the rescanned list.
        adapter.notifyDataSetChanged();
        loadVideos(rootView);

    }

    @Override
    public void L() {
        D = true;
    }
}
