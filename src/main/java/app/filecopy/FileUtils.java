/*
 * Static helpers that build paths and file-system exceptions without touching the disk.
 */
package app.filecopy;

import java.nio.file.FileSystem;
import java.nio.file.FileSystemException;
import java.nio.file.FileSystemLoopException;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileUtils {
    public static void doNothing() {
    }

    public static FileSystemException newDeleteFailedException() {
        // The message points readers to the suppressed exceptions, so each separate failure
        // belongs on it through addSuppressed.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    /**
     * The empty first segment means the path is built only from more. For example, {"a","b"} gives
     * a/b with this file system's separator.
     */
    public static Path pathIn(FileSystem fileSystem, String[] more) {
        return fileSystem.getPath("", more);
    }

    public static Path relativePath(String[] more) {
        return Paths.get("", more);
    }

    /**
     * Puts ".." in front, so {"x"} yields ../x.
     */
    public static Path parentPath(String[] more) {
        return Paths.get("..", more);
    }

    public static FileSystemLoopException newFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
