/*
 * Points a GifskeyService at a local MockWebServer, queues a canned JSON reply for each call, and
 * checks the path and api_key header each call sends and how the reply parses into images. Replies
 * are taken in the order they were queued, so every call needs one queued first.
 * Schedulers.immediate is passed to the service, and toBlocking().first() waits for the single
 * response.
 */
package org.jalvino.gifex.source.gifskey.transport;

import org.jalvino.gifex.source.gifskey.constants.GifskeyConstants;
import org.jalvino.gifex.source.gifskey.model.GifskeyImage;
import org.jalvino.gifex.source.gifskey.model.GifskeyResponse;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class GifskeyServiceTest {
    /**
     * Two gif entries, a1 and b2, each with a size_400 and a fixed_height url; each url contains
     * its id so the checks can tell which entry was read.
     */
    private static final String TWO_IMAGES = "{\"data\":["
            + image("a1") + "," + image("b2") + "]}";

    private final MockWebServer server = new MockWebServer();
    private GifskeyService service;

    /**
     * The id is put into the JSON without escaping, so it must not contain quotes.
     */
    private static String image(String id) {
        return "{\"type\":\"gif\",\"id\":\"" + id + "\",\"images\":{"
                + "\"size_400\":{\"url\":\"http://img/" + id + "/400.gif\"},"
                + "\"fixed_height\":{\"url\":\"http://img/" + id + "/fh.gif\"}}}";
    }

    @Before
    public void start() throws Exception {
        server.start();
        // The base URL uses the port the server picked when it started, so start() must run first.
        service = GifskeyService.Creator.newService(new OkHttpClient(), "http://127.0.0.1:" + server.getPort(),
                Schedulers.immediate());
    }

    @After
    public void stop() throws Exception {
        // USE_FIXED_HEIGHT_FOR_GIF is a static flag that a test sets; resetting it here keeps
        // later tests on the default size_400 url.
        GifskeyConstants.USE_FIXED_HEIGHT_FOR_GIF = false;
        server.shutdown();
    }

    private void answer(String body) {
        server.enqueue(new MockResponse().setBody(body));
    }

    @Test
    public void searchSendsItsQueryAndKeyAndReadsTheImages() throws Exception {
        answer(TWO_IMAGES);
        GifskeyResponse response = service.getGifskies("love", 2, 0, "gujarati", "KEY").toBlocking().first();
        RecordedRequest request = server.takeRequest();
        // The arguments become q, limit, offset and lang in that order, and the key goes in the
        // api_key header, not in the query.
        assertEquals("/v1/gifs/search?q=love&limit=2&offset=0&lang=gujarati", request.getPath());
        assertEquals("KEY", request.getHeader("api_key"));
        List<GifskeyImage> images = response.getListOfImages();
        assertEquals("a1", images.get(0).getId());
        assertEquals("b2", images.get(1).getId());
        // With the flag false, getImageDetails reads size_400; getStickerImageDetails reads
        // fixed_height.
        assertEquals("http://img/a1/400.gif", images.get(0).getImageVariations().getImageDetails().getUrl());
        assertEquals("http://img/b2/fh.gif", images.get(1).getImageVariations().getStickerImageDetails().getUrl());
        // Setting the flag after parsing changes the result, so the url is chosen on each call,
        // not when the reply is parsed.
        GifskeyConstants.USE_FIXED_HEIGHT_FOR_GIF = true;
        assertEquals("http://img/a1/fh.gif", images.get(0).getImageVariations().getImageDetails().getUrl());

        answer(TWO_IMAGES);
        // Trending calls send no q, and sticker calls use /v1/stickers in place of /v1/gifs.
        service.getTrendingGifskies(5, 10, "gujarati", "KEY").toBlocking().first();
        assertEquals("/v1/gifs/trending?limit=5&offset=10&lang=gujarati", server.takeRequest().getPath());
        answer(TWO_IMAGES);
        service.getTrendingStickers(5, 0, "gujarati", "KEY").toBlocking().first();
        assertEquals("/v1/stickers/trending?limit=5&offset=0&lang=gujarati", server.takeRequest().getPath());
        answer(TWO_IMAGES);
        service.getGifskeyStickers("hi", 5, 0, "gujarati", "KEY").toBlocking().first();
        assertEquals("/v1/stickers/search?q=hi&limit=5&offset=0&lang=gujarati", server.takeRequest().getPath());
    }

    @Test
    public void emptyOrMissingDataHasNoImages() {
        // An empty data array and a missing data field both give hasImages false instead of an
        // error.
        answer("{\"data\":[]}");
        assertFalse(service.getGifskies("x", 2, 0, "gujarati", "KEY").toBlocking().first().hasImages());
        answer("{}");
        assertFalse(service.getGifskies("x", 2, 0, "gujarati", "KEY").toBlocking().first().hasImages());
    }
}
