/*
 * Records an Activity's local class name when constructed and serializes it as JSON under the key
 * activityName through Insert.GSON.
 */
package sdk.insert.io.network.responses;

import android.app.Activity;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.insert.io.Insert;

public final class ScreenIdentificationData {

    @SerializedName("activityName")
    private String mActivityName;

    public ScreenIdentificationData(Activity activity) {

        mActivityName = activity.getLocalClassName();
    }

    public String getActivityName() {
        return mActivityName;
    }

    public JSONObject toJSON() throws JSONException {
        // Builds the JSONObject by reparsing the Gson string from toString.
        return new JSONObject(this.toString());
    }

    @Override
    public String toString() {
        return Insert.GSON.toJson(this);
    }
}
