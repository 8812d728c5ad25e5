package model;

import java.util.ArrayList;

// The template server's reply: {"videos": [...]}.
public class VideoResponse {
    public ArrayList<VideoItem> videos;
}
