/*
 * Click action that switches tenants. It returns early via onDone if the tenant is already current
 * and not forced. Otherwise it records the slug and launches resetSelectionCoroutine.
 */
package app.ui

import androidx.compose.runtime.MutableState
import de.torrofen.garvelor.data.TenantConfig
import de.torrofen.garvelor.data.TenantRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TenantLaunchAction(
  val config: TenantConfig,
  val force: Boolean,
  val onDone: () -> Unit,
  val scope: CoroutineScope,
  val emailState: MutableState<String?>
) : () -> Unit {
  override fun invoke() {
    val slug = config.slug
    val result = emailState
    // A non-null value marks a pending switch, so repeat calls do nothing until it is cleared.
    if (result.value == null) {
      // Unless forced, an already active tenant needs no reload
      if (!force) {
        if (slug == TenantRepository.currentSlug()) {
          onDone()
          return
        }
      }
      result.value = slug
      scope.launch(block = resetSelectionCoroutine(slug, onDone, result))
    }
  }
}
