package app.ui;

import de.torrofen.garvelor.data.Community;

public final class CommunityGroupScreen implements o2.n_2 {

    public final Community community;

    public final o2.a_2 onBack;

    public final boolean compact;

    public final boolean editable;

    public final N.a0_2 pageState;

    public final N.a0_2 menuState;

    public final N.a0_2 listState;

    public final N.a0_2 dialogState;

    public CommunityGroupScreen(Community community, o2.a_2 action, boolean compact, boolean editable, N.a0_2 mutableState, N.a0_2 mutableState2, N.a0_2 mutableState3, N.a0_2 mutableState4) {
        this.community = community;
        this.onBack = action;
        this.compact = compact;
        this.editable = editable;
        this.pageState = mutableState;
        this.menuState = mutableState2;
        this.listState = mutableState3;
        this.dialogState = mutableState4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // This path is taken only when the low two bits equal 2 (for example 2 or 6, but not 3)
        // and composer.y() is true. It calls composer.M() and builds nothing else.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            Community community = this.community;
            String str = null;
            if (community != null) {
                str = community.name;
            }
            // Falls back to "Gruppe" when the community is missing or its name is null. An empty
            // name is kept as it is.
            if (str == null) {
                str = "Gruppe";
            }
            GarvelorTopBarContent garvelorTopBarContent = new GarvelorTopBarContent(this.compact, this.editable, this.pageState, this.menuState, this.listState, this.dialogState);
            V.a_2 classInitializationKey = V.f_2.b(-1185708511, garvelorTopBarContent, composer);
            ComposeComponents.ListItem(str, this.onBack, classInitializationKey, composer, 3072, 4);
        }
        return Z1.A_2.a;
    }
}
