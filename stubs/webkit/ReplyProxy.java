// Stand-in for androidx.webkit's JavaScriptReplyProxyImpl: the app-side peer of a JsReplyProxy boundary.
package webkit;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
