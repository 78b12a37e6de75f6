/*
 * Top-level Giphy result, holding the items of the JSON data array that Gson maps through
 * @SerializedName.
 */
package org.jalvino.gifex.source.giphy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GiphyResponse {
    @Expose
    @SerializedName("data")
    private ArrayList<GiphyImage> listOfImages;

    public ArrayList<GiphyImage> getListOfImages() {
        return listOfImages;
    }

    /**
     * True only for a non-null, non-empty list, so callers need no separate null check.
     */
    public boolean hasImages() {
        return listOfImages != null && !listOfImages.isEmpty();
    }

    public void setListOfImages(ArrayList<GiphyImage> listOfImages) {
        this.listOfImages = listOfImages;
    }
}
