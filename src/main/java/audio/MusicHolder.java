package audio;

// The music chosen in Addmusic_Activity, read by RenderVideoPlay_Activity.
public class MusicHolder {
    public static MusicItem current;
}
