/*
 * Runs when the walker leaves a directory: it updates the shared copiedPaths, then continues on
 * success or passes the failure to handleError.
 */
package app.filecopy

import MapValues.CollectionUtils2
import java.io.IOException
import java.nio.file.FileVisitResult
import java.nio.file.Path

class PostVisitDirectoryLambda(
    val copiedPaths: ArrayList<Path>,
    val onDirectory: Function3<Path, Path, Exception, FileVisitResult>,
    val source: Path,
    val target: Path,
    val backup: Path,
) : (Path, IOException?) -> FileVisitResult {

    override fun invoke(ancestor: Path, exception: IOException?): FileVisitResult {
        // Runs even when exception is set. The walker reaches post-visit only after a pre-visit
        // that returned CONTINUE.
        CollectionUtils2.removeLast(copiedPaths)
        return if (exception == null) FileVisitResult.CONTINUE
        else handleError(onDirectory, source, target, backup, ancestor, exception)
    }
}
