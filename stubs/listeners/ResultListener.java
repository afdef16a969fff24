// Stand-in for a Play services result listener interface (no members called).
package listeners;

public interface ResultListener {
}
