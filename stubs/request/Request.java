// Stand-in for the request whose state an app.callback.Listener is told of; the listener only
// passes it along, so it has no members.
package request;

public interface Request {
}
