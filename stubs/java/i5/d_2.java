/* Stand-in: a marker type that the code names and no registry serves. */
package i5;

public @interface d_2 {
}
