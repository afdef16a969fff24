// Stand-in for Google Mobile Ads' RequestConfiguration: -1 means not set.
package g3;

public class o_2 {
    public int a = -1;
    public int b = -1;
}
