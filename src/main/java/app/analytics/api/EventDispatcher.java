/*
 * Takes a numeric event code, a Context and a possibly null Bundle.
 */
package app.analytics.api;

import android.content.Context;
import android.os.Bundle;

public interface EventDispatcher {

    void dispatch(int eventType, Context context, Bundle bundle);
}
