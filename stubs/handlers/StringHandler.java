// Stand-in for an ads SDK string callback (e.g. a URL to ping).
package handlers;

public interface StringHandler {
    boolean handle(String value);
}
