package com.example.ty_control.util;

import com.example.ty_control.BaseApplication;
import com.example.ty_control.R;

import java.io.File;
import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a picked file to the object store: an HTTP PUT of the file's bytes to
 * {@code <server_url>oss/<fileName><extension>} on a background thread. On a 2xx reply the
 * listener gets the object's URL.
 */
public class AliyunOSSUtils {

    /**
     * Told the URL of an uploaded file.
     */
    public interface UpLoadListener {
        void onUpLoad(String url);
    }

    private static AliyunOSSUtils instance;

    private final OkHttpClient client = new OkHttpClient();
    private volatile UpLoadListener upLoadListener;

    public static synchronized AliyunOSSUtils getInstance() {
        if (instance == null) {
            instance = new AliyunOSSUtils();
        }
        return instance;
    }

    public void setUpLoadListener(UpLoadListener listener) {
        this.upLoadListener = listener;
    }

    /**
     * Starts the upload of the file at path under fileName plus path's extension. A failed
     * upload is logged and the listener is not called.
     */
    public void upLoadMultipleFile(String fileName, String path) {
        String serverUrl = BaseApplication.getContext().getString(R.string.server_url);
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        String extension = dot > slash ? path.substring(dot) : "";
        HttpUrl url = HttpUrl.get(serverUrl).newBuilder()
                .addPathSegment("oss")
                .addPathSegment(fileName + extension)
                .build();
        new Thread(() -> {
            Request request = new Request.Builder()
                    .url(url)
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), new File(path)))
                    .build();
            try (Response response = client.newCall(request).execute()) {
                UpLoadListener listener = upLoadListener;
                if (response.isSuccessful() && listener != null) {
                    listener.onUpLoad(url.toString());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
