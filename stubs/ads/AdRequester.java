// Stand-in for the Google Mobile Ads ad manager service: records each request and, with no network, answers
// with an empty ad of the asked format.
package ads;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

import dynamic.ObjectWrapper;

public class AdRequester {
    public final Context adContext;
    public final ArrayList<Ad> requests = new ArrayList<>();

    public AdRequester(Context adContext) {
        this.adContext = adContext;
    }

    public Response requestAd(Context context, Object adSize, String format, Object listener, Object options, Bundle extras) {
        Ad ad = new Ad(context, format, extras);
        requests.add(ad);
        return new Response(ad);
    }

    public static class Response {
        public final Ad content;

        Response(Ad content) {
            this.content = content;
        }
    }

    public static class Ad {
        public final Context context;
        public final String format;
        public final Bundle extras;

        Ad(Context context, String format, Bundle extras) {
            this.context = context;
            this.format = format;
            this.extras = extras;
        }

        public Object wrap() {
            return new ObjectWrapper(this);
        }
    }
}
