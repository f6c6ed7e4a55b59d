package v2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddPhotoAlternateKt;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.GroupsKt;
import androidx.compose.material.icons.filled.KeyboardArrowUpKt;
import androidx.compose.material.icons.filled.MoreHorizKt;
import androidx.compose.material.icons.filled.PeopleKt;
import androidx.compose.material.icons.filled.PollKt;
import androidx.compose.material.icons.filled.TrainKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * {@code v2.H} (no {@code _2} suffix): R8 merged material-icons getter classes into this holder.
 * Its static fields are the icons' cache slots; its methods are the getters, each identified from
 * its call sites (label or contentDescription) with the confidence given.
 */
public final class H {
    /**
     * Cache slot of Icons.Outlined.Map ("Outlined.Map"): the callers build it inline on first use
     * and store it here.
     */
    public static ImageVector w;

    /**
     * Cache slot of Icons.AutoMirrored.Filled.ArrowBack ("AutoMirrored.Filled.ArrowBack"): the
     * callers build it inline on first use and store it here.
     */
    public static ImageVector d;

    /**
     * Cache slot of Icons.Filled.Remove ("Filled.Remove"): the callers build it inline on first use
     * and store it here.
     */
    public static ImageVector r;

    /**
     * Cache slot of Icons.Filled.DoNotTouch ("Filled.DoNotTouch"): the callers build it inline on
     * first use and store it here.
     */
    public static ImageVector j;

    private H() {
    }

    /**
     * Icons.Filled.MoreHoriz: the "… verwalten" menu buttons (MoreVert, Settings and Edit are other
     * holders' icons). Low.
     */
    public static ImageVector w() {
        return MoreHorizKt.getMoreHoriz(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.KeyboardArrowUp: "Nach oben". Medium. */
    public static ImageVector u() {
        return KeyboardArrowUpKt.getKeyboardArrowUp(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Groups: section headers "Gruppen"/"Weitere" and "Zuständig". Low. */
    public static ImageVector x() {
        return GroupsKt.getGroups(Icons.Filled.INSTANCE);
    }

    /**
     * Icons.Filled.AddPhotoAlternate: "Logo wählen", "Profilbild auswählen", "Eigenes Foto". Low.
     */
    public static ImageVector y() {
        return AddPhotoAlternateKt.getAddPhotoAlternate(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Train: the "Bahn" departure row. Medium. */
    public static ImageVector C() {
        return TrainKt.getTrain(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.Poll: the "Umfragen" toggle. Medium. */
    public static ImageVector o() {
        return PollKt.getPoll(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.People: section header "Helfer n/m". Low. */
    public static ImageVector D() {
        return PeopleKt.getPeople(Icons.Filled.INSTANCE);
    }

    /** Icons.Filled.CheckCircle: section header "Zusagen". Low. */
    public static ImageVector p() {
        return CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE);
    }
}
