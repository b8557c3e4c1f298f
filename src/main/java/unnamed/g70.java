/*
 * Declares g70 as an interface that extends df1 and adds no members.
 */
package unnamed;

public interface g70 extends df1 {
}
