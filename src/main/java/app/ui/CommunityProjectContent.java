package app.ui;

import de.torrofen.garvelor.data.CommunityProject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the inputs for one project entry. invoke takes ($composer, $changed) and always returns
 * Unit.
 */
public final class CommunityProjectContent implements Function2 {
    public final CommunityProject project;
    public final Function0 navigator;
    public final TaskPermissions viewState;
    public final N.a0_2 viewModel;
    public final N.a0_2 navigation;
    public final O3.c_2 groupIdentifier;
    public final TaskListState taskListState;
    public final N.a0_2 filterState;
    public final N.a0_2 extra;

    public CommunityProjectContent(CommunityProject project, Function0 navigator, TaskPermissions viewState, N.a0_2 viewModel, N.a0_2 navigation, O3.c_2 groupIdentifier, TaskListState taskListState, N.a0_2 filterState, N.a0_2 extra) {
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
        N.p_2 $composer = (N.p_2) obj;
        int $changed = ((Number) obj2).intValue();
        // The body runs unless the low two bits of $changed equal 2 and $composer.y() returns
        // true. In that case only $composer.M() is called.
        if (($changed & 3) != 2 || !$composer.y()) {
            CommunityProject project = this.project;
            O3.c_2 groupIdentifier = this.groupIdentifier;
            TaskPermissions viewState = this.viewState;
            N.a0_2 filterState = this.filterState;
            N.a0_2 extra = this.extra;
            N.a0_2 viewModel = this.viewModel;
            N.a0_2 navigation = this.navigation;
            String str = project.title;
            // Everything except navigator goes into ProjectScaffoldContent. navigator and
            // project.title go straight to ListItem.
            V.a_2 content = V.f_2.b(-1015374588, new ProjectScaffoldContent(project, viewState, viewModel, navigation, groupIdentifier, this.taskListState, filterState, extra), $composer);
            ComposeComponents.ListItem(str, this.navigator, content, $composer, 3072, 4);
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }
}
