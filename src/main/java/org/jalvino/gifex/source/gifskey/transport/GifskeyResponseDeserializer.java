/*
 * Custom Gson deserializer registered for GifskeyResponse. It reads the data array and hands each
 * element back to the Gson context to become a GifskeyImage.
 */
package org.jalvino.gifex.source.gifskey.transport;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.jalvino.gifex.source.gifskey.model.GifskeyImage;
import org.jalvino.gifex.source.gifskey.model.GifskeyResponse;

public class GifskeyResponseDeserializer implements JsonDeserializer<GifskeyResponse> {
    @Override
    public GifskeyResponse deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        GifskeyResponse gifskeyResponse = new GifskeyResponse();
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        // Null when the response has no data member, and then the list is left unset.
        JsonArray dataArray = jsonObject.getAsJsonArray("data");
        ArrayList<GifskeyImage> listOfImages;
        if (dataArray != null) {
            // An empty array also leaves the list null rather than empty, so hasImages is false in
            // both cases.
            if (dataArray.size() > 0) {
                listOfImages = new ArrayList<>(dataArray.size());
                for (JsonElement jsonElement1 : dataArray) {
                    // Going through the context applies the same Gson settings, so each item gets
                    // only its @Expose fields, and a JSON null element is added as a null entry.
                    listOfImages.add(context.deserialize(jsonElement1, GifskeyImage.class));
                }
                gifskeyResponse.setListOfImages(listOfImages);
            }
        }
        return gifskeyResponse;
    }
}
