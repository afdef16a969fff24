// Stand-in for Play services' ObjectWrapper: hands an object across the dynamite boundary.
package dynamic;

public class ObjectWrapper {
    public final Object value;

    public ObjectWrapper(Object value) {
        this.value = value;
    }
}
