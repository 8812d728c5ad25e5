/*
 * Lists video file paths in a RecyclerView and forwards each row's click to the listener. The
 * adapter reads the caller's paths list directly rather than a copy, so the row count and contents
 * follow whatever that list holds when RecyclerView next asks.
 */
package adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.R;

import java.io.File;
import java.util.ArrayList;

import listener.OnItemClickListener;

/**
 * A row per video: its file name and a frame of it (the layout's grey background when the platform
 * gives none). A tap calls the listener with the row's position.
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
    /**
     * Held by reference: both getItemCount and binding read this list as it is at call time.
     */
    public final ArrayList<String> paths;
    public final Context context;
    public final OnItemClickListener listener;

    public VideoAdapter(ArrayList<String> paths, Context context, OnItemClickListener listener) {
        this.paths = paths;
        this.context = context;
        this.listener = listener;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView thumb;
        public final TextView name;

        public Holder(View view) {
            super(view);
            thumb = view.findViewById(R.id.video_thumb);
            name = view.findViewById(R.id.video_name);
        }
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving RecyclerView to attach it itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        String path = paths.get(position);
        // Only the last path segment is shown, e.g. "/sdcard/x/clip.mp4" becomes "clip.mp4".
        holder.name.setText(new File(path).getName());
        // Starting from null means a failed retrieval sets a null bitmap, which clears the frame a
        // recycled row was still showing.
        Bitmap frame = null;
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            // With no time argument the retriever picks a frame itself and may return null; that
            // is handled the same way as a thrown failure.
            frame = retriever.getFrameAtTime();
        } catch (Exception e) {
            // no frame: the grey placeholder stays
        }
        holder.thumb.setImageBitmap(frame);
        // The position is captured at bind time, so the listener receives the index the row had
        // when it was last bound.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(v, position));
    }
}
