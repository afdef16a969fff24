// Stand-in for a Material view callback interface (no members called).
package widget;

public interface ViewCallback {
}
