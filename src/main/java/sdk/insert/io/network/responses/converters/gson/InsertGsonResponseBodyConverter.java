/*
 * Converts a response body into T, choosing between two paths by the string form of value.a(). If
 * it contains "insert/jwt", the whole body is read as text, checked by JsonWebTokenValidator, and
 * the validated string is parsed with mAdapter. Otherwise the body is streamed straight into
 * mAdapter. When T is InitModel, the raw body goes to b after a successful check, or to c after a
 * failed one. Every path closes value.
 */
package sdk.insert.io.network.responses.converters.gson;

import a.a.a.a.b.ad;
import a.a.a.a.e.d;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Scanner;

import org.jose4j.jwt.consumer.InvalidJwtException;

import sdk.insert.io.d.b;
import sdk.insert.io.logging.InsertLogger;
import sdk.insert.io.network.responses.InitModel;
import sdk.insert.io.network.responses.validators.JsonWebTokenValidator;
import sdk.insert.io.utilities.c;

final class InsertGsonResponseBodyConverter<T> implements d<ad, T> {

    private final Gson mGson;
    /**
     * Parses both the validated token string and the streamed reader.
     */
    private final TypeAdapter<T> mAdapter;
    /**
     * Used only to tell whether T is InitModel.
     */
    private final Type mType;

    InsertGsonResponseBodyConverter(Gson mGson, TypeAdapter<T> mAdapter, Type mType) {
        this.mGson = mGson;
        this.mAdapter = mAdapter;
        this.mType = mType;
    }

    @Override
    public T convert(ad value)
            throws MalformedJsonException, MalformedURLException, UnknownHostException {

        String extractedResponse = value.a().toString();

        InputStreamReader stream = null;
        try {
            // JWT responses are validated before being parsed
            if (extractedResponse != null && extractedResponse.contains("insert/jwt")) {

                stream = new InputStreamReader(value.d(), Charset.forName("UTF-8"));

                // The "\\A" delimiter makes the whole stream a single token; an empty body leaves
                // responseBody as "".
                Scanner scanner = new Scanner(stream).useDelimiter("\\A");
                String responseBody = "";
                if (scanner.hasNext()) {
                    responseBody = scanner.next();
                }

                // Compares only the raw type, so a parameterized type built on InitModel also
                // counts as an init call.
                boolean isInitAPICall
                        = (mType != null)
                        && TypeToken.get(mType)
                        .getRawType()
                        .equals(InitModel.class);

                // A failed check returns null rather than throwing, so callers must handle a null
                // result.
                try {
                    String validatedJsonWebToken = JsonWebTokenValidator.validate(responseBody);

                    if (isInitAPICall) {
                        b.a().a(responseBody, "io_insert_cache");
                    }

                    return mAdapter.fromJson(validatedJsonWebToken);
                } catch (InvalidJwtException e) {
                    InsertLogger.d(e, e.getMessage());
                    if (isInitAPICall) {
                        c.a(responseBody, "init", e.getMessage());
                    }
                    return null;
                }
            } else {
                // Non-JWT bodies skip validation and are parsed as they stream in.
                JsonReader jsonReader = mGson.newJsonReader(value.f());
                return mAdapter.read(jsonReader);
            }
        } catch (MalformedJsonException | MalformedURLException | UnknownHostException e) {
            throw e;
        } catch (IOException e) {
            // Any other IOException becomes a MalformedJsonException, with the original kept as
            // its cause, so only the three declared exceptions leave convert.
            MalformedJsonException wrapped = new MalformedJsonException(e.getMessage());
            wrapped.initCause(e);
            throw wrapped;
        } finally {
            if (stream != null) {
                try {
                    // A failure while closing is ignored so that value.close() below still runs.
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            value.close();
        }
    }

}
