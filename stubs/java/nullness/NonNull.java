/* Stand-in: a marker type that the code names and no registry serves. */
package nullness;

public @interface NonNull {
}
