/*
 * Gson model for one item in a Giphy response's data array, with the same shape as GifskeyImage:
 * type, id and an images object mapped to GiphyImageVariations, each filled from its JSON key.
 */
package org.jalvino.gifex.source.giphy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GiphyImage {
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("id")
    private String id;
    /**
     * Null when the JSON item has no images object, so check getImageVariations before using it.
     */
    @Expose
    @SerializedName("images")
    private GiphyImageVariations imageVariations;

    public String getId() {
        return id;
    }

    public GiphyImageVariations getImageVariations() {
        return imageVariations;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageVariations(GiphyImageVariations imageVariations) {
        this.imageVariations = imageVariations;
    }

    public void setType(String type) {
        this.type = type;
    }
}
