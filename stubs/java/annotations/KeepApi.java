/* Stand-in: a marker type that the code names and no registry serves. */
package annotations;

public @interface KeepApi {
}
