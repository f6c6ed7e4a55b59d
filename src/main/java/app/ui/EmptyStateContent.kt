package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Shows one of three empty-list messages picked by mode; the flag selects the first text of each pair.
class EmptyStateContent(
  private val primaryMessage: Boolean,
  private val mode: Int,
) {
  @Composable
  operator fun invoke(item: LazyItemScope) {
    // Any mode other than 0 or 1 falls through to the last pair. Modes 1 and else share the text
    // shown when the flag is true; only the text shown when it is false differs.
    when (mode) {
      0 -> {
        EmptyState(
          if (primaryMessage) {
            "Noch keine Umfrage. Starte eine mit +."
          } else {
            "Noch keine Umfrage in dieser Gruppe."
          },
        )
      }
      1 -> {
        EmptyState(
          if (primaryMessage) {
            "Lade \u2026"
          } else {
            "Noch niemand eingetragen."
          },
        )
      }
      else -> {
        EmptyState(
          if (primaryMessage) {
            "Lade \u2026"
          } else {
            "Noch keine Zusagen."
          },
        )
      }
    }
  }
}
