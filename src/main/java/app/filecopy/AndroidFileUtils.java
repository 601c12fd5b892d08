/*
 * Static helpers: one marks a view as important for autofill, and one forwards to
 * Files.walkFileTree with explicit options and depth.
 */
package app.filecopy;

import android.view.View;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class AndroidFileUtils {
    public static void markImportantForAutofill(View view) {
        // The value 1 is View.IMPORTANT_FOR_AUTOFILL_YES.
        view.setImportantForAutofill(1);
    }

    public static void walkFileTree(Path start, Set options, int maxDepth, FileVisitor visitor) throws IOException {
        // With maxDepth 0, only start itself is visited.
        Files.walkFileTree(start, options, maxDepth, visitor);
    }
}
