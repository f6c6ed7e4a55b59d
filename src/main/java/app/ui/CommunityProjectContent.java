/*
 * Composable content for a community project entry. When not skipped, it renders a list item
 * titled with the project's title, with the navigator as its action and a nested content lambda
 * built from the captured state. The nested ProjectScaffoldContent receives every captured value
 * except the navigator, which goes straight to ComposeComponents.ListItem.
 */
package app.ui;

import de.torrofen.garvelor.data.CommunityProject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CommunityProjectContent implements Function2 {
    public final CommunityProject project;
    public final Function0 navigator;
    public final TaskPermissions viewState;
    /**
     * The four MutableState fields are passed through unchanged; this class never reads or writes
     * their values.
     */
    public final androidx.compose.runtime.MutableState viewModel;
    public final androidx.compose.runtime.MutableState navigation;
    public final kotlinx.coroutines.CoroutineScope groupIdentifier;
    public final TaskListState taskListState;
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState extra;

    public CommunityProjectContent(CommunityProject project, Function0 navigator, TaskPermissions viewState, androidx.compose.runtime.MutableState viewModel, androidx.compose.runtime.MutableState navigation, kotlinx.coroutines.CoroutineScope groupIdentifier, TaskListState taskListState, androidx.compose.runtime.MutableState filterState, androidx.compose.runtime.MutableState extra) {
        this.project = project;
        this.navigator = navigator;
        this.viewState = viewState;
        this.viewModel = viewModel;
        this.navigation = navigation;
        this.groupIdentifier = groupIdentifier;
        this.taskListState = taskListState;
        this.filterState = filterState;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $composer = (androidx.compose.runtime.Composer) obj;
        // The flags arrive as a boxed Number. For example, $changed 6 gives 6 & 3 = 2, so the body
        // may be skipped, while 4 gives 0 and the body runs.
        int $changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of $changed equal 2 and $composer.getSkipping() returns
        // true. In that case only $composer.skipToGroupEnd() is called.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            CommunityProject project = this.project;
            kotlinx.coroutines.CoroutineScope groupIdentifier = this.groupIdentifier;
            TaskPermissions viewState = this.viewState;
            androidx.compose.runtime.MutableState filterState = this.filterState;
            androidx.compose.runtime.MutableState extra = this.extra;
            androidx.compose.runtime.MutableState viewModel = this.viewModel;
            androidx.compose.runtime.MutableState navigation = this.navigation;
            // getTitle is called on project without a null check, so project must be non-null
            // whenever the body runs.
            String str = project.getTitle();
            // V.f_2.b is given the fixed key -1015374588, a new ProjectScaffoldContent and the
            // composer. Its result is cast to Function3 and used as the list item's content.
            androidx.compose.runtime.internal.ComposableLambda content = V.f_2.b(-1015374588, new ProjectScaffoldContent(project, viewState, viewModel, navigation, groupIdentifier, this.taskListState, filterState, extra), $composer);
            ComposeComponents.ListItem(str, this.navigator, (kotlin.jvm.functions.Function3) content, $composer, 3072, 0); // the actions are given: none is defaulted
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
