/*
 * Function4 adapter that turns one frame's JSON array, plus its index, offset and length, into a
 * call to ArticleRequestBuilder.build. It fills in the fixed prefix, item count, frame limit and
 * body limit captured at construction.
 */
package app.bluetooth;

import java.util.List;

import org.json.JSONArray;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

public final class ArticleRequestInvoker implements Function4 {

    public final String prefix;
    public final Object items;
    public final int frameLimit;
    public final List bodyRequests;
    public final int maxBodies;

    public ArticleRequestInvoker(final String prefix, final List items, final int frameLimit, final List bodyRequests, final int maxBodies) {
        this.prefix = prefix;
        this.items = items;
        this.frameLimit = frameLimit;
        this.bodyRequests = bodyRequests;
        this.maxBodies = maxBodies;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        JSONArray array = (JSONArray) first;
        Integer index = (Integer) second;
        int intValue = index.intValue();
        Integer offset = (Integer) third;
        // getClass() on the boxed offset and length throws NullPointerException if either is null,
        // so the call fails before build is reached.
        offset.getClass();
        Integer length = (Integer) fourth;
        length.getClass();
        // array must be non-null. The count later passed to build is the size of the whole
        // captured items list, not the size of this array.
        Intrinsics.checkNotNullParameter(array, "array");
        // Body requests are only attached to the first frame
        return ArticleRequestBuilder.build(this.prefix, array, ((List) this.items).size(), this.frameLimit, intValue == 0 ? this.bodyRequests : EmptyList.INSTANCE, this.maxBodies, index, offset, length);
    }
}
