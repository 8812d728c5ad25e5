package audio;

// A song from the device's music library.
public class MusicItem {
    public String title;
    public String path;
    public long duration;
}
