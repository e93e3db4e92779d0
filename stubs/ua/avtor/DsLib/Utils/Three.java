// Stand-in for DsLib's triple of values (used for OCSP status results).
package ua.avtor.DsLib.Utils;

public class Three<A, B, C> {
    public A first;
    public B second;
    public C third;

    public Three(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
