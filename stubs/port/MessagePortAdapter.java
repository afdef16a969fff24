// Stand-in for androidx.webkit's WebMessagePortImpl: a message port over the WebView's boundary handler.
package port;

import java.lang.reflect.InvocationHandler;

public class MessagePortAdapter {
    public final InvocationHandler handler;

    public MessagePortAdapter(InvocationHandler handler) {
        this.handler = handler;
    }
}
