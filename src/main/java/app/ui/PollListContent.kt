/*
 * Fills a lazy list with an optional leading item when emptyMessage is true, then one item per
 * entry of selectedIds, then a trailing item that is always present.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.model.CommunityGroup

class PollsListContent(
  private val emptyMessage: Boolean,
  private val selectedIds: MutableState<List<String>>,
  private val listState: () -> Unit,
  private val filteredPolls: CommunityGroup,
  private val waiting: MutableState<Any?>,
) : (LazyListScope) -> Unit {
  override operator fun invoke(ls: LazyListScope) {
    if (emptyMessage) {
      ls.item(content = ThemeTokensSecondary.leadingItem)
    }
    // The list is read once per call, so the count, key, content-type and item lambdas all index
    // the same list snapshot.
    val polls = selectedIds.value
    val keySelector = PollCardInteraction(2)
    val count = polls.size
    val keyForIndex = IndexKeyLambda(keySelector, 6, polls)
    val contentTypeForIndex = IndexTypeLambda(polls, 6)
    val itemContent = PollItemContent(polls, emptyMessage, listState, filteredPolls, waiting)
    ls.items(count, keyForIndex, contentTypeForIndex) { index ->
      itemContent(this, index)
    }
    ls.item(content = ThemeTokensSecondary.trailingItem)
  }
}
