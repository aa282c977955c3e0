/*
 * Parses a JSON object for its nextRequestWaitMillis member and wraps that value in an immutable
 * object with value equality.
 */
package net.sydalor;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {

    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    @NonNull
    public static LogResponse parse(@NonNull BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                // Returns on the first nextRequestWaitMillis member and accepts either a number or
                // a numeric string, so 5000 and "5000" both give 5000. Other members are skipped,
                // and an absent member throws IOException.
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    // A non-numeric string makes Long.parseLong throw NumberFormatException, which
                    // is not an IOException.
                    return new LogResponse(jsonReader.peek() == JsonToken.STRING ? Long.parseLong(jsonReader.nextString()) : jsonReader.nextLong());
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the given reader, after both success and failure.
            jsonReader.close();
        }
    }

    public final boolean equals(Object stringObj) {
        if (stringObj == this) {
            return true;
        }
        if (stringObj instanceof LogResponse) {
            if (this.nextRequestWaitMillis == ((LogResponse) stringObj).nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long l = this.nextRequestWaitMillis;
        // Folds the long's high and low halves into one int, then XORs it with 1000003.
        int l2 = (int) (l ^ (l >>> 32));
        return l2 ^ 1000003;
    }

    public final String toString() {
        StringBuilder stringObj = new StringBuilder("LogResponse{nextRequestWaitMillis=");
        return android.support.v4.media.session.a_2.e(this.nextRequestWaitMillis, "}", stringObj);
    }
}
