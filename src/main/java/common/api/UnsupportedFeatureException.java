/*
 * Unchecked exception naming a Feature that could not be used; the message is built on each
 * getMessage call.
 */
package common.api;

import com.google.android.gms.common.Feature;

import text.Strings;

public final class UnsupportedFeatureException extends UnsupportedOperationException {
    public final Feature feature;

    public UnsupportedFeatureException(Feature feature){
        this.feature = feature;
    }
    @Override
    public final String getMessage() {
        // String.valueOf keeps a null feature from throwing, and the added 8 sizes the buffer for
        // the "Missing " prefix.
        String str = String.valueOf(this.feature);
        return Strings.concat(str.length() + 8, "Missing ", str);
    }
}
