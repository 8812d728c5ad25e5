package api;

import model.VideoResponse;
import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.http.POST;

// The template server's API: the multipart form (packagename, startvalue, endvalue) -> the template list.
public interface ApiService {
    @POST("videos")
    Call<VideoResponse> getVideos(MultipartBody body);
}
