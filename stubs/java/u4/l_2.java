/* Stand-in: a marker type that the code names and no registry serves. */
package u4;

public interface l_2<P, R> {
    R invoke(P p);
}
