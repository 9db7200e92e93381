package app.bluetooth;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.sync3.SyncedArticleBodyRequest;

/**
 * Builds one frame of a chunked article request: the articles of that frame plus where they sit
 * in the whole list, so the phone can tell when it has every frame.
 */
public final class ArticleRequestBuilder {

    private ArticleRequestBuilder() {
    }

    public static JSONObject build(String prefix, JSONArray articles, int totalArticles, int frameLimit, List bodyRequests, int maxBodies, Integer frameIndex, Integer offset, Integer length) {
        try {
            JSONObject frame = new JSONObject();
            frame.put("action", prefix);
            frame.put("frameIndex", frameIndex.intValue());
            frame.put("offset", offset.intValue());
            frame.put("length", length.intValue());
            frame.put("totalArticles", totalArticles);
            frame.put("frameLimit", frameLimit);
            frame.put("articles", articles);
            JSONArray bodies = new JSONArray();
            // At most maxBodies body requests ride along; the phone answers the rest in later rounds.
            for (int i = 0; i < bodyRequests.size() && i < maxBodies; i++) {
                SyncedArticleBodyRequest request = (SyncedArticleBodyRequest) bodyRequests.get(i);
                JSONObject body = new JSONObject();
                body.put("articleId", request.articleId);
                body.put("bodyHash", request.bodyHash);
                body.put("chunkIndexes", new JSONArray(request.chunkIndexes));
                bodies.put(body);
            }
            frame.put("bodyRequests", bodies);
            return frame;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
