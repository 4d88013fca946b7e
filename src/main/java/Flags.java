/**
 * Holds one static boolean flag shared process-wide, false until some code assigns it.
 */
public class Flags {
   public static boolean skipChecks;
}
