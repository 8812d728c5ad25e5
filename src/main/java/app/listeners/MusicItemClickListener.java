/*
 * Handles a tap on a music row: makes it the only selected row, calls playFrom(-1), loads the
 * row's audio when it differs from the previous tap, and sets autoPlay before redrawing the list.
 */
package app.listeners;

import android.view.View;

import com.pelmetix.mvmaster.makemyvideostatus.music.videostatus.mmusic.vidmaster.Activity.Addmusic_Activity;

public final class MusicItemClickListener implements View.OnClickListener {
	public final int  position;
	public final Addmusic_Activity.MusicAdapter  adapter;

	@Override
	public final void onClick(View view) {
		Addmusic_Activity.MusicAdapter musicAdapter = adapter;
		int clickedPosition = position;
		musicAdapter.selectedItems.clear();
		musicAdapter.selectedItems.put(clickedPosition, true);
		Addmusic_Activity addMusicActivity = musicAdapter.activity;
		addMusicActivity.playFrom(-1);
		// Tapping the same row again skips reloading, because lastSelected is updated only after
		// this comparison and still holds the previous tap here.
		if(musicAdapter.lastSelected != clickedPosition) {
			Addmusic_Activity current = musicAdapter.activity;
			current.selectedMusic = current.musicList.get(clickedPosition);
			current.sourcePath = current.selectedMusic.path;
			current.loadAudioFile();
		}

		musicAdapter.lastSelected = clickedPosition;
		musicAdapter.activity.autoPlay = true;
		musicAdapter.notifyDataSetChanged();
	}

	public MusicItemClickListener(Addmusic_Activity.MusicAdapter musicAdapter, int clickedPosition) {
		adapter = musicAdapter;
		position = clickedPosition;
	}
}
