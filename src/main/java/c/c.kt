// Package c: R8's names of activity-compose classes (notes/names.md §5.2).
package c

import androidx.activity.compose.ManagedActivityResultLauncher

/**
 * The launcher of rememberLauncherForActivityResult. Most of the code names it without type
 * arguments, so the name stands for any launcher.
 */
typealias i_2 = ManagedActivityResultLauncher<*, *>
