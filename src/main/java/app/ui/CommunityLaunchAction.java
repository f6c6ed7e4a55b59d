package app.ui;

import de.torrofen.garvelor.data.Community;

/**
 * Click handler that starts CommunitySaveAction in scope with all form state holders.
 */
public final class CommunityLaunchAction implements o2.a_2 {
    public final O3.c_2 scope;
    public final N.a0_2 nameState;
    public final N.a0_2 typeState;
    public final N.a0_2 busyState;
    public final Community community;
    public final N.a0_2 startDateState;
    public final N.a0_2 endDateState;
    public final N.a0_2 titleState;
    public final N.a0_2 descriptionState;
    public final N.a0_2 publicState;
    public final N.a0_2 hasDateState;
    public final o2.a_2 onDone;

    public CommunityLaunchAction(
            N.a0_2 nameState,
            N.a0_2 busyState,
            O3.c_2 scope,
            N.a0_2 typeState,
            Community community,
            N.a0_2 startDateState,
            N.a0_2 endDateState,
            N.a0_2 titleState,
            N.a0_2 descriptionState,
            N.a0_2 publicState,
            N.a0_2 hasDateState,
            o2.a_2 onDone) {
        this.nameState = nameState;
        this.busyState = busyState;
        this.scope = scope;
        this.typeState = typeState;
        this.community = community;
        this.startDateState = startDateState;
        this.endDateState = endDateState;
        this.titleState = titleState;
        this.descriptionState = descriptionState;
        this.publicState = publicState;
        this.hasDateState = hasDateState;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        N.a0_2 nameState = this.nameState;
        // Nothing happens when F3.s_2.Q returns true for the name or when busyState holds true;
        // either way only Z1.A_2.a is returned.
        if (!F3.s_2.Q((String) nameState.getValue())) {
            N.a0_2 busyState = this.busyState;
            // This method only reads busyState and never sets it, so repeated clicks are held back
            // only while something else keeps it true.
            if (!((Boolean) busyState.getValue())) {
                N.a0_2 hasDateState = this.hasDateState;
                o2.a_2 onDone = this.onDone;
                N.a0_2 typeState = this.typeState;
                Community community = this.community;
                N.a0_2 startDateState = this.startDateState;
                N.a0_2 endDateState = this.endDateState;
                N.a0_2 titleState = this.titleState;
                N.a0_2 descriptionState = this.descriptionState;
                N.a0_2 publicState = this.publicState;
                // The continuation receives the state holders themselves, not snapshots of their
                // current values.
                CommunitySaveAction continuation =
                        new CommunitySaveAction(busyState, typeState, community, startDateState, endDateState, nameState, titleState, descriptionState, publicState, hasDateState, onDone, null);
                J3.F_2.x(this.scope, null, continuation, 3);
            }
        }
        return Z1.A_2.a;
    }
}
