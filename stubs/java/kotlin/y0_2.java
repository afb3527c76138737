/* Stand-in: a marker type that the code names and no registry serves. */
package kotlin;

public @interface y0_2 {
}
