// Stand-in for AndroidX FileProvider's SimplePathStrategy: the authority and its roots (name -> folder).
package androidx.core.content;

import java.io.File;
import java.util.HashMap;

public class SimplePathStrategy {
    public final String a;
    public final HashMap<String, File> b = new HashMap<>();

    public SimplePathStrategy(String authority) {
        this.a = authority;
    }

    /** Whether the canonical path lies in the root folder (or is it). */
    public static boolean a(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(root);
    }
}
