// Stand-in for Google Mobile Ads' AdRequest.
package ads;

public class AdQuery {
    public final AdQueryBuilder builder;

    public AdQuery(AdQueryBuilder builder) {
        this.builder = builder;
    }
}
