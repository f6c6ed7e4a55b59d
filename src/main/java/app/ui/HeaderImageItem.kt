/*
 * Renders one clickable thumbnail with a caption for a lazy list of header images. The composable
 * extension on LazyItemScope picks the image by index from the list the class holds and builds a
 * public storage URL from its path. It frames the image when that path equals selectedPhotoUrl. A
 * click hands the image to onImageClick.
 */
package app.ui

import app.sync.SupabaseClientHolder
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import de.torrofen.garvelor.data.HeaderImage

/**
 * selectedPhotoUrl is compared with the raw storage path, not with the built URL, so callers must
 * pass a path in the same form as HeaderImage.path.
 */
internal class HeaderImageItem(
    private val headerImages: List<HeaderImage>,
    private val onImageClick: (HeaderImage) -> Unit,
    private val selectedPhotoUrl: String?,
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // index must lie within headerImages; an out-of-range index throws from the list lookup.
        val headerImage = headerImages[index]

        Column(
            modifier = Modifier
                .width(96.dp)
                .clickable {
                    onImageClick(headerImage)
                },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val storagePath = headerImage.path
            // A null path gives a null model for AsyncImage. A path "a/b.jpg" yields
            // "<url>/storage/v1/object/public/event-photos/a/b.jpg".
            val imageUrl = storagePath
                ?.let { "${SupabaseClientHolder.url}/storage/v1/object/public/event-photos/$it" }
            // Das aktuell gewählte Bild bekommt einen Rahmen in der Primärfarbe.
            val borderModifier = if (storagePath == selectedPhotoUrl) {
                Modifier.border(
                    width = 3.dp,
                    color = Color(ThemeColors.primaryColor(currentComposer).toULong()),
                    shape = AppShapes.thumbnail,
                )
            } else {
                Modifier
            }

            // The clip comes before the border in the chain, so the frame follows the thumbnail
            // shape. Crop fills the fixed 96 by 64 box.
            AsyncImage(
                model = imageUrl,
                contentDescription = headerImage.label,
                modifier = Modifier
                    .size(width = 96.dp, height = 64.dp)
                    .clip(AppShapes.thumbnail)
                    .then(borderModifier),
                contentScale = ContentScale.Crop,
            )
            // Long labels are cut to one line with an ellipsis inside the 96 dp column.
            Text(
                text = headerImage.label,
                color = Color(ThemeColors.onSurfaceHighColor(currentComposer).toULong()),
                fontSize = 11.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}
