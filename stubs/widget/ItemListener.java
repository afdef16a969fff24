// Stand-in for a Material widget listener interface (no members called).
package widget;

public interface ItemListener {
}
