/*
 * Adapts copy to the walker's per-file callback: it passes the six captured values plus the
 * visited file and its attributes, and returns whatever copy returns.
 */
package app.filecopy

import java.nio.file.FileVisitResult
import java.nio.file.Path
import java.nio.file.attribute.BasicFileAttributes

class CopyRecursivelyFileReference(
    val copiedPaths: ArrayList<Path>,
    val onDirectory: Function3<Path, Path, Exception, FileVisitResult>,
    val source: Path,
    val target: Path,
    val backup: Path,
    val onFile: Function3<Path, Path, Exception, FileVisitResult>,
) : (Path, BasicFileAttributes) -> FileVisitResult {

    override fun invoke(fileToCopy: Path, attrs: BasicFileAttributes): FileVisitResult =
        copy(copiedPaths, onDirectory, source, target, backup, onFile, fileToCopy, attrs)
}
