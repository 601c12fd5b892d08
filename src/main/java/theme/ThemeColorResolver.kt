package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import com.norriria.watts.core.ui.theming.VelvoNexTheme

object ThemeColorResolver {

    /** Gives the field its protobuf tag and builds it. */
    @JvmStatic
    fun buildWithTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor =
        builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()

    /** Builds the field with its protobuf tag and starts the builder of the next field. */
    @JvmStatic
    fun buildWithTagAndNext(tag: Int, builder: FieldDescriptor.Builder, nextName: String): FieldDescriptor.Builder {
        buildWithTag(tag, builder)
        return FieldDescriptor.builder(nextName)
    }

    @Composable
    @ReadOnlyComposable
    fun defaultColor(theme: VelvoNexTheme): Color = theme.colors.text
}
