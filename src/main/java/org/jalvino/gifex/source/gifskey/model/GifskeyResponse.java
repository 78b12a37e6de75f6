/*
 * Top-level result of a Gifskey call, holding the items of the JSON data array as built by
 * GifskeyResponseDeserializer.
 */
package org.jalvino.gifex.source.gifskey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GifskeyResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<GifskeyImage> listOfImages;

    public ArrayList<GifskeyImage> getListOfImages() {
        return listOfImages;
    }

    /**
     * Check this before reading the list, since the deserializer leaves the list null when data is
     * missing or empty.
     */
    public boolean hasImages() {
        return listOfImages != null && !listOfImages.isEmpty();
    }

    public void setListOfImages(ArrayList<GifskeyImage> listOfImages) {
        this.listOfImages = listOfImages;
    }
}
