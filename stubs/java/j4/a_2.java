/* Stand-in: a marker type that the code names and no registry serves. */
package j4;

public enum a_2 {
    BINARY
}
