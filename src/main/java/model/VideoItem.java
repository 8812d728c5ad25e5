package model;

// One template of the server's list (fields named as its JSON), or an ad row (isAd, named by label).
public class VideoItem {
    public boolean isAd;
    public String name;
    public String thumbnail;
    public String prevvideo;
    public String previmage;
    public String effectvid;
    public String color;

    public VideoItem() {
    }

    public VideoItem(boolean isAd, String label) {
        this.isAd = isAd;
        this.name = label;
    }

    public String getName() {
        return name;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPreviewVideo() {
        return prevvideo;
    }

    public String getPreviewImage() {
        return previmage;
    }

    public String getEffectVideo() {
        return effectvid;
    }

    public String getColor() {
        return color;
    }
}
