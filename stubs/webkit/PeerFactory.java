// Stand-in for androidx.webkit's peer-creating Callable: kind 0 makes the ReplyProxy of a JsReplyProxy boundary.
package webkit;

import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class PeerFactory implements Callable<Object> {
    public final Object source;

    public PeerFactory(int kind, Object source) {
        this.source = source;
    }

    @Override
    public Object call() {
        return new ReplyProxy((JsReplyProxyBoundaryInterface) source);
    }
}
