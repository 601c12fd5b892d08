/*
 * Checked exception that carries only a message string and adds nothing else.
 */
package error;

public final class AppException extends Exception {
    public AppException(String str) {
        super(str);
    }
}
