/* Stand-in: a marker type that the code names and no registry serves. */
package j4;

public @interface c_2 {
}
