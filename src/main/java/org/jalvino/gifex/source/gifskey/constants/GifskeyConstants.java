/*
 * Static settings for the Gifskey source; GifskeyImageVariations reads the non-final
 * USE_FIXED_HEIGHT_FOR_GIF to choose which GIF size to return.
 */
package org.jalvino.gifex.source.gifskey.constants;

public class GifskeyConstants {
    public static final String GIFSKEY_BASE_URL = "https://api.gifskey.com";
    public static String GIFSKEY_LANG = "gujarati";
    public static boolean USE_FIXED_HEIGHT_FOR_GIF = false;
    public static final boolean SHOW_THUMBNAIL_FOR_GIF = false;
}
