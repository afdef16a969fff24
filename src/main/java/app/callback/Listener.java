/*
 * Abstract callback that receives plain text messages and state changes of a Request.
 */
package app.callback;

import request.Request;

public abstract class Listener {
    public abstract void onMessage(String msg);

    public abstract void onStateChanged(Request request);
}
