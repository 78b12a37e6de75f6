/*
 * Holds the size renditions of one Gifskey item, each mapped from its own JSON key, and picks
 * which rendition serves as the GIF or the sticker.
 */
package org.jalvino.gifex.source.gifskey.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.jalvino.gifex.source.gifskey.constants.GifskeyConstants;

public class GifskeyImageVariations {
    @Expose
    @SerializedName("size_400")
    private GifskeyImageDetails imageDetailsFixedSize;
    @Expose
    @SerializedName("size_400_thumb")
    private GifskeyImageDetails imageDetailsFixedSizeThumb;
    @Expose
    @SerializedName("fixed_height")
    private GifskeyImageDetails imageDetailsFixedHeight;
    @Expose
    @SerializedName("fixed_height_thumb")
    private GifskeyImageDetails imageDetailsFixedHeightThumb;

    /**
     * The flag is read on every call rather than stored, so changing it switches all existing
     * objects between fixed_height and size_400. The result is null if the chosen key was absent
     * from the JSON.
     */
    public GifskeyImageDetails getImageDetails() {
        return (GifskeyConstants.USE_FIXED_HEIGHT_FOR_GIF)
                ? imageDetailsFixedHeight
            : imageDetailsFixedSize;
    }

    public GifskeyImageDetails getImageDetailsFixedHeightThumb() {
        return imageDetailsFixedHeightThumb;
    }

    public GifskeyImageDetails getImageDetailsFixedSizeThumb() {
        return imageDetailsFixedSizeThumb;
    }

    /**
     * Stickers use fixed_height whatever the flag says.
     */
    public GifskeyImageDetails getStickerImageDetails() {
        return imageDetailsFixedHeight;
    }
}
