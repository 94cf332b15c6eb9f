package com.lzy.okgo.request;

import java.util.Map;

import okhttp3.HttpUrl;

/** Stand-in for OkGo's GetRequest: written from this app's calls. Parameters join the URL's query. */
public class GetRequest<T> extends Request<T, GetRequest<T>> {
    public GetRequest(String url) {
        super(url);
    }

    @Override
    okhttp3.Request build() {
        HttpUrl parsed = HttpUrl.get(url);
        HttpUrl.Builder builder = parsed.newBuilder();
        if ("".equals(parsed.encodedQuery())) builder.encodedQuery(null);
        for (Map.Entry<String, Object> e : params.entrySet())
            builder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
        return new okhttp3.Request.Builder().url(builder.build()).get().build();
    }
}
