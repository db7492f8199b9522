/*
 * Plain stand-in for an outside library's data holder that the favourites page creates and never
 * reads.
 */
package d.h;

public class b_2 {
}
