/* Stand-in: a marker type that the code names and no registry serves. */
package kotlin;

public final class h2_2 {
}
