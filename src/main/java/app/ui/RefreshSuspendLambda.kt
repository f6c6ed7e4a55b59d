/*
 * Suspending helper that refreshes polls by calling loadPolls on the given view model.
 */
package app.ui

internal suspend fun refreshPolls(vm: CommunityPollViewModel) {
    vm.loadPolls()
}
