/* Stand-in: the kotlin.Experimental marker annotation, which the kotlin-stdlib used here (1.9.24) no longer ships. */
package kotlin;

/**
 * Has no level parameter, unlike Kotlin's.
 */
public @interface Experimental {
}
