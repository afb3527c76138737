/* Stand-in: a marker type that the code names and no registry serves. */
package c;

public @interface c0_2 {
}
