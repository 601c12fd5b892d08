/*
 * Runs copyDirectory before the walker enters each directory. The directory is recorded in the
 * shared copiedPaths only when the result is CONTINUE.
 */
package app.filecopy

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

class PreVisitDirectoryLambda(
    val copiedPaths: ArrayList<Path>,
    val fileReference: Function3<Path, Path, Exception, FileVisitResult>,
    val source: Path,
    val target: Path,
    val backup: Path,
    val onDirectory: Function3<Path, Path, Exception, FileVisitResult>,
) : (Path, BasicFileAttributes) -> FileVisitResult {

    override fun invoke(current: Path, attrs: BasicFileAttributes): FileVisitResult {
        val result = copyDirectory(copiedPaths, fileReference, source, target, backup, onDirectory, current)
        // Other results, such as SKIP_SUBTREE, leave copiedPaths untouched, matching the walker
        // skipping post-visit for that directory.
        if (result == FileVisitResult.CONTINUE) {
            copiedPaths.add(current)
        }
        return result
    }
}
