// Stand-in for AndroidX Activity's ActivityResultCallback.
package androidx.activity.result;

public interface c_2 {
    void f(Object result);
}
