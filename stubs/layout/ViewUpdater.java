// Stand-in for a Material callback told of a dismissed view.
package layout;

public interface ViewUpdater {
    void update(int state);
}
