// Stand-in for AndroidX Navigation UI's AppBarConfiguration: the top-level destination ids.
package androidx.navigation.ui;

import java.util.Set;

public class AppBarConfiguration {
    public final Set<Integer> topLevelDestinations;

    public AppBarConfiguration(Set<Integer> topLevelDestinations) {
        this.topLevelDestinations = topLevelDestinations;
    }
}
