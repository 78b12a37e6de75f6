/*
 * A Gson model whose private url field is filled from the JSON key "url" and read through getUrl;
 * it has no setter.
 */
package org.jalvino.gifex.source.gifskey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One rendition of a GIF or sticker: its image address.
 */
public class GifskeyImageDetails {
    @Expose
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
