package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import de.torrofen.garvelor.data.CommunityProject
import de.torrofen.garvelor.data.CommunityTask

// The parts of the project's task list (CommunityProjectContent2).

/** The key of a list row: the id of the project (0) or task (1) it shows. */
class SelectorLambda(private val kind: Int) : (Any?) -> Any {
    override fun invoke(item: Any?): Any = when (kind) {
        0 -> (item as CommunityProject).id
        else -> (item as CommunityTask).id
    }
}

/** The key of row [index] of [items] (the `key` of `items(...)`): [selector] of that item. */
class ListKeyLambda(private val selector: (Any?) -> Any, private val kind: Int, private val items: List<*>) : (Int) -> Any {
    override fun invoke(index: Int): Any = selector(items[index])
}

/** The project's description above its tasks (a lazy item; [kind] as the callers pass it). */
class ProjectHeaderContent(private val kind: Int, private val project: CommunityProject) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(project.rawDescription ?: "", Modifier.padding(horizontal = 16.dp, vertical = 4.dp), color = secondaryTextColor(), fontSize = 15.sp)
    }
}

// The lazy list builders with the composable lambda instances of the decompiled callers
@Suppress("UNCHECKED_CAST")
fun LazyListScope.item(key: Any? = null, contentType: Any? = null, content: ComposableLambda) =
    item(key, contentType) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

@Suppress("UNCHECKED_CAST")
fun LazyListScope.items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType) { index -> itemContent.invoke(this, index, androidx.compose.runtime.currentComposer, 0) }
