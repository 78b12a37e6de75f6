package org.jalvino.gifex.source.giphy.model;

/**
 * The renditions of a Giphy image (GiphyImage.imageVariations).
 */
public class GiphyImageVariations {
}
