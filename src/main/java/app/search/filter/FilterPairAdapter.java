/*
 * Gson TypeAdapter that stores a Pair<Boolean, Boolean> as a JSON object with "first" and "second"
 * boolean members.
 */
package app.search.filter;

import android.util.Pair;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class FilterPairAdapter extends TypeAdapter<Pair<Boolean, Boolean>> {

    @Override
    public void write(JsonWriter writer, Pair<Boolean, Boolean> pair) throws IOException {
        writer.beginObject();
        // The pair itself must be non-null; a null Boolean inside it is written as JSON null.
        writer.name("first").value(pair.first);
        writer.name("second").value(pair.second);
        writer.endObject();
    }

    // Expects the object written above: {"first": ..., "second": ...}
    @Override
    public Pair<Boolean, Boolean> read(JsonReader reader) throws IOException {
        reader.beginObject();
        // Keys are skipped unread, so values are taken by position, and a null value makes
        // nextBoolean throw.
        reader.nextName();
        boolean first = reader.nextBoolean();
        reader.nextName();
        boolean second = reader.nextBoolean();
        reader.endObject();
        return Pair.create(first,
            second);
    }
}
