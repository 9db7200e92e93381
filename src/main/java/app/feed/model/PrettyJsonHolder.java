package app.feed.model;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class PrettyJsonHolder {

    static {
        // A copy of the default configuration with two flags forced to true (the lenient parser
        // settings every API body is read with); indentation stays at the default, since pretty
        // printing is not enabled.
        prettyJson = JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            builder.setLenient(true);
            return Unit.INSTANCE;
        });
    }

    public static final Json prettyJson;

}
