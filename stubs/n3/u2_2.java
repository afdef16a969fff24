// Stand-in for Google Mobile Ads' request configuration parcel.
package n3;

public class u2_2 {
    public final g3.o_2 configuration;

    public u2_2(g3.o_2 configuration) {
        this.configuration = configuration;
    }
}
