// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destination ids.
package k1;

import java.util.Set;

public class b_2 {
    public final Set<Integer> topLevelDestinations;

    public b_2(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
