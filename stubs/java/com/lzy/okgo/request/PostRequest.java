package com.lzy.okgo.request;

import java.io.File;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Stand-in for OkGo's PostRequest: written from this app's calls. Sends a form, or a multipart
 * form when a File is among the parameters.
 */
public class PostRequest<T> extends Request<T, PostRequest<T>> {
    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> params(String key, File file) {
        return put(key, file);
    }

    @Override
    okhttp3.Request build() {
        RequestBody body;
        boolean multipart = false;
        for (Object v : params.values()) multipart |= v instanceof File;
        if (multipart) {
            MultipartBody.Builder multi = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() instanceof File) {
                    File f = (File) e.getValue();
                    // Every file goes as application/octet-stream; the library guesses the type
                    // from the file name.
                    multi.addFormDataPart(e.getKey(), f.getName(),
                            RequestBody.create(MediaType.get("application/octet-stream"), f));
                } else multi.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
            body = multi.build();
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> e : params.entrySet())
                form.add(e.getKey(), String.valueOf(e.getValue()));
            body = form.build();
        }
        return new okhttp3.Request.Builder().url(url).post(body).build();
    }
}
