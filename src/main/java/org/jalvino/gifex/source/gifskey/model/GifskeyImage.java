/*
 * Gson model for one item in a Gifskey response's data array. The service's Gson skips fields
 * without @Expose, so only these three are filled, and the images object becomes a
 * GifskeyImageVariations.
 */
package org.jalvino.gifex.source.gifskey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GifskeyImage {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Null when the JSON item has no images object, so check it before calling getImageDetails on
     * it.
     */
    @Expose
    @SerializedName("images")
    private GifskeyImageVariations imageVariations;

    public String getId() {
        return id;
    }

    public GifskeyImageVariations getImageVariations() {
        return imageVariations;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageVariations(GifskeyImageVariations imageVariations) {
        this.imageVariations = imageVariations;
    }

    public void setType(String type) {
        this.type = type;
    }
}
