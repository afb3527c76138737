/* Stand-in: a marker type that the code names and no registry serves. */
package kotlin.internal;

public @interface b_2 {
}
