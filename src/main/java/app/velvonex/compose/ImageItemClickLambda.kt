package app.velvonex.compose

/** Click action of a chat image; kind 0 hands the image name to [onClick]. */
class ImageItemClickLambda(
    val onClick: (String) -> Unit,
    val imageName: String,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onClick(imageName)
    }
}
