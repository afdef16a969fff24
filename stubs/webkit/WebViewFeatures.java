// Stand-in for androidx.webkit's WebViewFeatureInternal: a feature is supported when the installed WebView lists it.
package webkit;

import java.util.HashSet;
import java.util.Set;

public class WebViewFeatures {
    // The features the installed WebView reports; none without a WebView.
    public static final Set<String> webViewFeatures = new HashSet<>();
    public static final WebViewFeatures MESSAGE_PAYLOAD = new WebViewFeatures("WEB_MESSAGE_ARRAY_BUFFER");

    public final String name;

    WebViewFeatures(String name) {
        this.name = name;
    }

    public boolean isSupported() {
        return webViewFeatures.contains(name);
    }
}
