/*
 * Checked exception holding one ConnectionResult per ApiKey, with a message that summarises them.
 * getMessage walks the map and lists each entry as the API's name followed by its result text. It
 * then prefixes the list with a sentence that depends on whether any result passed its d() check.
 */
package common.api;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.ConnectionResult;

import internal.ApiKey;

import java.util.ArrayList;
import java.util.Iterator;

public class AvailabilityException extends Exception {
    public final ArrayMap<ApiKey<?>, ConnectionResult> connectionResults;

    public AvailabilityException(ArrayMap<ApiKey<?>, ConnectionResult> connectionResults) {
        this.connectionResults = connectionResults;
    }

    @Override
    public String getMessage() {
        ArrayList<String> arrayList = new ArrayList<>();
        // Starts true and drops to false once any result's d() is true, so an empty map still
        // reports that none are available.
        boolean noneAvailable = true;
        Iterator<ApiKey<?>> iterator = this.connectionResults.keySet().iterator();
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            ApiKey<?> object = iterator.next();
            ConnectionResult connectionResult = this.connectionResults.get(object);

            if (connectionResult.d()) {
                noneAvailable = false;
            }
            String apiName = object.api.name;
            String resultText = String.valueOf(connectionResult);
            // Each entry reads "name: result"; the capacity is the two text lengths plus 2 for the
            // separator.
            arrayList.add(new StringBuilder(resultText.length() + 2 + String.valueOf(apiName).length()).append(apiName).append(": ").append(resultText).toString());
        }
        StringBuilder sb = new StringBuilder();

        if (noneAvailable) {
            sb.append("None of the queried APIs are available. ");
        } else {
            sb.append("Some of the queried APIs are unavailable. ");

        }
        // Entries are joined with "; ". For two keys where one d() is true, this gives "Some of
        // the queried APIs are unavailable. A: ...; B: ...".
        return sb.append(TextUtils.join("; ", arrayList)).toString();

    }
}
