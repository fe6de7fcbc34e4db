// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry):
// the requests behind mApiWrapper, over OkHttp.
package com.vtb.commonlibrary.api;

import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.IOException;

public class ApiWrapper {
    private static final OkHttpClient client = new OkHttpClient();

    /** The list's JSON, parsed into plain lists and maps. */
    public Observable<Object> getHair(String url) {
        return Observable.fromCallable(() -> new Gson().fromJson(fetch(url).string(), Object.class));
    }

    /** The image's bytes, read here so the caller can decode them on any thread. */
    public Observable<ResponseBody> getImg(String url) {
        return Observable.fromCallable(() -> {
            ResponseBody body = fetch(url);
            MediaType type = body.contentType();
            return ResponseBody.create(body.bytes(), type);
        });
    }

    private ResponseBody fetch(String url) throws IOException {
        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + url);
        }
        return response.body();
    }
}
