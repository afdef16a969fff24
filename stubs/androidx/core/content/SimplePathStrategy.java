// Stand-in for AndroidX FileProvider's SimplePathStrategy: the authority and its roots (name -> folder).
package androidx.core.content;

import java.io.File;
import java.util.HashMap;

public class SimplePathStrategy {
    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public SimplePathStrategy(String authority) {
        this.authority = authority;
    }

    /** Whether the canonical path lies in the root folder (or is it). */
    public static boolean belongsToRoot(String path, String rootPath) {
        String root = rootPath.endsWith("/") ? rootPath : rootPath + "/";
        return path.equals(rootPath) || path.startsWith(root);
    }
}
