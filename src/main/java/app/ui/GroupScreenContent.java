/*
 * Supplies fixed pieces of composable content, each a German text label or an icon, as Function2
 * objects with one shared instance per index. A caller invokes an instance with a Composer and a
 * number, and invoke switches on index to either skip the group or emit one text or icon through
 * K.u3_2.b or K.v1_2.a. Icon vectors are built on first use and stored in static fields on other
 * classes, so later compositions reuse the same ImageVector. Colors come from GroupAdminState
 * helpers and the admin badge reads the pending count from SessionStore, all during composition.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

public final class GroupScreenContent implements Function2 {
    /**
     * Each constant's number picks its branch in invoke: 0 to 28 match case labels one to one, and
     * RemoveIcon's 29 has no case of its own, so it reaches the default branch.
     */
    public static final GroupScreenContent HideHint = new GroupScreenContent(0);
    public static final GroupScreenContent AdminBadge = new GroupScreenContent(1);
    public static final GroupScreenContent CodeLabel = new GroupScreenContent(2);
    public static final GroupScreenContent CreateAppointment = new GroupScreenContent(3);
    public static final GroupScreenContent CreatePoll = new GroupScreenContent(4);
    public static final GroupScreenContent CreateProject = new GroupScreenContent(5);
    public static final GroupScreenContent ManageButton = new GroupScreenContent(6);
    public static final GroupScreenContent MakeAdminLabel = new GroupScreenContent(7);
    public static final GroupScreenContent RemoveAdminLabel = new GroupScreenContent(8);
    public static final GroupScreenContent RemoveLabel = new GroupScreenContent(9);
    public static final GroupScreenContent NameLabel = new GroupScreenContent(10);
    public static final GroupScreenContent DescriptionLabel = new GroupScreenContent(11);
    public static final GroupScreenContent EmailLabel = new GroupScreenContent(12);
    public static final GroupScreenContent PasswordLabel = new GroupScreenContent(13);
    public static final GroupScreenContent DeleteAccountLabel = new GroupScreenContent(14);
    public static final GroupScreenContent DeleteAccountText = new GroupScreenContent(15);
    public static final GroupScreenContent ImageNameLabel = new GroupScreenContent(16);
    public static final GroupScreenContent ExampleLocationLabel = new GroupScreenContent(17);
    public static final GroupScreenContent ImageWarningText = new GroupScreenContent(18);
    public static final GroupScreenContent JoinRequestButton = new GroupScreenContent(19);
    public static final GroupScreenContent IntroLabel = new GroupScreenContent(20);
    public static final GroupScreenContent InviteCodeLabel = new GroupScreenContent(21);
    public static final GroupScreenContent BackIcon = new GroupScreenContent(22);
    public static final GroupScreenContent CancelAppointmentLabel = new GroupScreenContent(23);
    public static final GroupScreenContent CancelIcon = new GroupScreenContent(24);
    public static final GroupScreenContent EmptyContentLabel = new GroupScreenContent(25);
    public static final GroupScreenContent TitleLabel = new GroupScreenContent(26);
    public static final GroupScreenContent LocationLabel = new GroupScreenContent(27);
    public static final GroupScreenContent PollDescriptionLabel = new GroupScreenContent(28);
    public static final GroupScreenContent RemoveIcon = new GroupScreenContent(29);
    /**
     * Set once in the constructor and never changed, so a given instance always emits the same
     * content on every call. Any value outside 0 to 28 falls to the default branch and draws the
     * remove icon.
     */
    public final int index;

    /**
     * Public, so callers can create instances beyond the constants; an index such as 35 or -1
     * behaves exactly like RemoveIcon, and a second instance with index 2 behaves exactly like
     * CodeLabel.
     */
    public GroupScreenContent(int index) {
        this.index = index;
    }

    /**
     * The first argument must be an Composer and the second a Number, or the casts throw
     * ClassCastException. Every path returns the same Z1.A_2.a value, so callers get nothing back
     * that depends on the index.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once before the switch so every branch, whether it drew content, skipped the
        // group or drew nothing, hands back this same object.
        kotlin.Unit unit = Z1.A_2.a;
        // Each case casts obj to Composer and obj2 to Number on its own, so the casts happen only
        // inside the chosen branch.
        switch (this.index) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the second argument are exactly 2 and composer.getSkipping() is
                // true, only composer.skipToGroupEnd() runs and nothing is emitted. With the bits at 0, 1 or 3,
                // the content is always drawn, whatever y() returns. Every case repeats this
                // guard.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Draws the icon from p0.c_2.k() with the description "Hinweis ausblenden", a
                    // modifier made by androidx.compose.foundation.layout.c_2.k from Z.n_2.b and
                    // 18, and the muted tint from GroupAdminState. That tint is fetched through
                    // the composer on every run that is not skipped.
                    ImageVector icon = p0.c_2.k();
                    long tint = GroupAdminState.mutedColor(composer);
                    K.v1_2.a(icon, "Hinweis ausblenden", androidx.compose.foundation.layout.c_2.k(Z.n_2.b, 18), tint, composer, 432, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SessionStore accountRepository = SessionStore.INSTANCE;
                    // Read during composition on every run that is not skipped. The same value
                    // chooses both the icon variant and the description below, so the two always
                    // agree.
                    int pendingCount = accountRepository.getPendingCount();
                    ImageVector icon;
                    // A positive count picks the filled variant, and zero or a negative count
                    // picks the outlined one. Example: a count of 3 gives the filled vector and
                    // the description "Admin, 3 offen"; a count of 0 gives the outlined vector and
                    // plain "Admin".
                    if (pendingCount > 0) {
                        icon = H1.g_2.A;
                        // The vector is built only while the static field H1.g_2.A is still null;
                        // the finished ImageVector is then stored there, so later compositions
                        // skip the builder and reuse the stored vector.
                        if (icon == null) {
                            // The builder's second argument is false here, as for every icon in
                            // this class except the back arrow, which passes true.
                            m0.d_2 builder = new m0.d_2("Filled.Verified", false);
                            int fillType = m0.B_2.a;
                            g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                            N.m0_2 path = B.b0_2.f(23.0F, 12.0F, -2.44F, -2.79F);
                            path.n(0.34F, -3.69F);
                            path.n(-3.61F, -0.82F);
                            path.m(15.4F, 1.5F);
                            path.m(12.0F, 2.96F);
                            path.m(8.6F, 1.5F);
                            path.m(6.71F, 4.69F);
                            path.m(3.1F, 5.5F);
                            path.m(3.44F, 9.2F);
                            path.m(1.0F, 12.0F);
                            path.n(2.44F, 2.79F);
                            path.n(-0.34F, 3.7F);
                            path.n(3.61F, 0.82F);
                            path.m(8.6F, 22.5F);
                            path.n(3.4F, -1.47F);
                            path.n(3.4F, 1.46F);
                            path.n(1.89F, -3.19F);
                            path.n(3.61F, -0.82F);
                            B.b0_2.t(path, -0.34F, -3.69F, 23.0F, 12.0F);
                            path.o(10.09F, 16.72F);
                            path.n(-3.8F, -3.81F);
                            path.n(1.48F, -1.48F);
                            path.n(2.32F, 2.33F);
                            path.n(5.85F, -5.87F);
                            B.b0_2.t(path, 1.48F, 1.48F, 10.09F, 16.72F);
                            // Adds the single finished path, filled with g0.v_2.b, to the builder;
                            // builder.b() then yields the ImageVector that is cached and drawn.
                            m0.d_2.a(builder, path.b, 0, fill);
                            icon = builder.b();
                            H1.g_2.A = icon;
                        }
                    } else {
                        // Same build-once pattern with its own static field v4.l_2.t, so the
                        // filled and outlined vectors are cached independently and showing one
                        // never rebuilds the other.
                        icon = v4.l_2.t;
                        if (icon == null) {
                            m0.d_2 builder = new m0.d_2("Outlined.Verified", false);
                            int fillType = m0.B_2.a;
                            long fillColor = g0.v_2.b;
                            g0.Q_2 fill = new g0.Q_2(fillColor);
                            N.m0_2 path = B.b0_2.f(23.0F, 11.99F, -2.44F, -2.79F);
                            path.n(0.34F, -3.69F);
                            path.n(-3.61F, -0.82F);
                            path.m(15.4F, 1.5F);
                            path.m(12.0F, 2.96F);
                            path.m(8.6F, 1.5F);
                            path.m(6.71F, 4.69F);
                            path.m(3.1F, 5.5F);
                            path.m(3.44F, 9.2F);
                            path.m(1.0F, 11.99F);
                            path.n(2.44F, 2.79F);
                            path.n(-0.34F, 3.7F);
                            path.n(3.61F, 0.82F);
                            path.m(8.6F, 22.5F);
                            path.n(3.4F, -1.47F);
                            path.n(3.4F, 1.46F);
                            path.n(1.89F, -3.19F);
                            path.n(3.61F, -0.82F);
                            B.b0_2.t(path, -0.34F, -3.69F, 23.0F, 11.99F);
                            path.o(19.05F, 13.47F);
                            path.n(-0.56F, 0.65F);
                            path.n(0.08F, 0.85F);
                            path.n(0.18F, 1.95F);
                            path.n(-1.9F, 0.43F);
                            path.n(-0.84F, 0.19F);
                            path.n(-0.44F, 0.74F);
                            path.n(-0.99F, 1.68F);
                            path.n(-1.78F, -0.77F);
                            path.m(12.0F, 18.85F);
                            path.n(-0.79F, 0.34F);
                            path.n(-1.78F, 0.77F);
                            path.n(-0.99F, -1.67F);
                            path.n(-0.44F, -0.74F);
                            path.n(-0.84F, -0.19F);
                            path.n(-1.9F, -0.43F);
                            path.n(0.18F, -1.96F);
                            path.n(0.08F, -0.85F);
                            path.n(-0.56F, -0.65F);
                            path.n(-1.29F, -1.47F);
                            path.n(1.29F, -1.48F);
                            path.n(0.56F, -0.65F);
                            path.m(5.43F, 9.01F);
                            path.m(5.25F, 7.07F);
                            path.n(1.9F, -0.43F);
                            path.n(0.84F, -0.19F);
                            path.n(0.44F, -0.74F);
                            path.n(0.99F, -1.68F);
                            path.n(1.78F, 0.77F);
                            path.m(12.0F, 5.14F);
                            path.n(0.79F, -0.34F);
                            path.n(1.78F, -0.77F);
                            path.n(0.99F, 1.68F);
                            path.n(0.44F, 0.74F);
                            path.n(0.84F, 0.19F);
                            path.n(1.9F, 0.43F);
                            path.n(-0.18F, 1.95F);
                            path.n(-0.08F, 0.85F);
                            path.n(0.56F, 0.65F);
                            B.b0_2.t(path, 1.29F, 1.47F, 19.05F, 13.47F);
                            // The outlined vector gets two fill paths: the path built above
                            // through N.m0_2, and a second one assembled below as an explicit node
                            // list. Each has its own g0.Q_2 made from the same fillColor.
                            m0.d_2.a(builder, path.b, 0, fill);
                            g0.Q_2 checkFill = new g0.Q_2(fillColor);
                            // Nodes are added one by one as m0 objects instead of through the
                            // N.m0_2 helpers, and the shared m0.i_2.b node is appended last, as in
                            // the default branch.
                            ArrayList nodes = new ArrayList<>(32);
                            nodes.add(new m0.m_2(10.09F, 13.75F));
                            nodes.add(new m0.r_2(-2.32F, -2.33F));
                            nodes.add(new m0.r_2(-1.48F, 1.49F));
                            nodes.add(new m0.r_2(3.8F, 3.81F));
                            nodes.add(new m0.r_2(7.34F, -7.36F));
                            nodes.add(new m0.r_2(-1.48F, -1.49F));
                            nodes.add(m0.i_2.b);
                            m0.d_2.a(builder, nodes, 0, checkFill);
                            icon = builder.b();
                            v4.l_2.t = icon;
                        }
                    }
                    // The description embeds the count only when it is positive, matching the icon
                    // chosen above. No GroupAdminState color is passed here (0L as the tint),
                    // unlike the icon cases that tint with the muted, accent or error color.
                    K.v1_2.a(icon, pendingCount > 0 ? "Admin, " + pendingCount + " offen" : "Admin", null, 0L, composer2, 0, 12);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Text cases pass the string and the composer and leave the other arguments at
                    // null, 0L, 0 or false. The same argument list repeats in each plain label
                    // case, so a new label can copy one and change only the string.
                    K.u3_2.b("Code", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Cases 3, 4 and 5 draw the same v4.d_2.g() icon and differ only in the
                    // description string ("Termin anlegen", "Umfrage anlegen", "Projekt anlegen"),
                    // so the three look identical on screen.
                    K.v1_2.a(v4.d_2.g(), "Termin anlegen", null, 0L, composer4, 48, 12);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    K.v1_2.a(v4.d_2.g(), "Umfrage anlegen", null, 0L, composer5, 48, 12);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    K.v1_2.a(v4.d_2.g(), "Projekt anlegen", null, 0L, composer6, 48, 12);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // Uses the icon from v2.H.w() and tints it with the accent color fetched
                    // through the composer, the same color the default branch uses for the remove
                    // icon.
                    K.v1_2.a(v2.H.w(), "Verwalten", null, GroupAdminState.accentColor(composer7), composer7, 48, 4);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    K.u3_2.b("Zum Admin machen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                } else {
                    K.u3_2.b("Admin-Rolle entziehen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                } else {
                    // The error color goes in the third argument where plain labels pass 0L, and
                    // the last argument changes with it; case 23 uses the same pairing for "Termin
                    // absagen".
                    K.u3_2.b("Entfernen", null, GroupAdminState.errorColor(composer10), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 131066);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                } else {
                    K.u3_2.b("Name", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 131070);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                } else {
                    // Same text as case 28 but a separate instance, so DescriptionLabel and
                    // PollDescriptionLabel can be changed independently without affecting each
                    // other.
                    K.u3_2.b("Beschreibung", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 131070);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                } else {
                    K.u3_2.b("E-Mail", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 131070);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                } else {
                    K.u3_2.b("Passwort", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131070);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                } else {
                    K.u3_2.b("Konto löschen?", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 131070);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                } else {
                    // This case only displays the warning sentence as text; it performs no
                    // deletion or archiving itself.
                    K.u3_2.b("Dein Konto und deine Teilnahmen werden gelöscht. Gruppen, die nur du leitest, werden archiviert.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 131070);
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                } else {
                    K.u3_2.b("Name des Bildes", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 131070);
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                } else {
                    // Emits the example value as plain text, the same way as every other label
                    // case.
                    K.u3_2.b("z. B. Rathaus", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 131070);
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                } else {
                    // Only displays the warning about appointments losing their header image;
                    // nothing is changed by this call.
                    K.u3_2.b("Termine, die dieses Bild nutzen, verlieren ihr Kopfbild.", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 131070);
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                } else {
                    K.u3_2.b("Beitritt anfragen", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 131070);
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer21.getSkipping()) {
                    composer21.skipToGroupEnd();
                } else {
                    K.u3_2.b("Kurze Vorstellung (optional)", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 131070);
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                } else {
                    K.u3_2.b("Einladungscode", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 131070);
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                } else {
                    // The back arrow is cached in v2.H.d, the same class whose field r holds the
                    // remove icon and whose w() supplies the Verwalten icon; its builder is the
                    // only one here given true as the second argument.
                    ImageVector icon = v2.H.d;
                    if (icon == null) {
                        m0.d_2 builder = new m0.d_2("AutoMirrored.Filled.ArrowBack", true);
                        int fillType = m0.B_2.a;
                        g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                        N.m0_2 path = new N.m0_2(4, false);
                        path.o(20.0F, 11.0F);
                        path.k(7.83F);
                        path.n(5.59F, -5.59F);
                        path.m(12.0F, 4.0F);
                        path.n(-8.0F, 8.0F);
                        path.n(8.0F, 8.0F);
                        path.n(1.41F, -1.41F);
                        path.m(7.83F, 13.0F);
                        path.k(20.0F);
                        path.u(-2.0F);
                        path.h();
                        m0.d_2.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        v2.H.d = icon;
                    }
                    // Tinted with the fixed color g0.v_2.c rather than a GroupAdminState helper,
                    // so this icon does not change with the colors those helpers return.
                    K.v1_2.a(icon, "Zurück", null, g0.v_2.c, composer23, 3120, 4);
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                } else {
                    K.u3_2.b("Termin absagen", null, GroupAdminState.errorColor(composer24), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 131066);
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                } else {
                    // Cached in a.a_2.d under the same build-once rule as the other icons.
                    ImageVector icon = a.a_2.d;
                    if (icon == null) {
                        m0.d_2 builder = new m0.d_2("Filled.Cancel", false);
                        int fillType = m0.B_2.a;
                        g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                        N.m0_2 path = B.b0_2.e(12.0F, 2.0F);
                        path.i(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                        path.q(4.47F, 10.0F, 10.0F, 10.0F);
                        path.q(10.0F, -4.47F, 10.0F, -10.0F);
                        path.p(17.53F, 2.0F, 12.0F, 2.0F);
                        path.h();
                        path.o(17.0F, 15.59F);
                        path.m(15.59F, 17.0F);
                        path.m(12.0F, 13.41F);
                        path.m(8.41F, 17.0F);
                        path.m(7.0F, 15.59F);
                        path.m(10.59F, 12.0F);
                        path.m(7.0F, 8.41F);
                        path.m(8.41F, 7.0F);
                        path.m(12.0F, 10.59F);
                        path.m(15.59F, 7.0F);
                        path.m(17.0F, 8.41F);
                        path.m(13.41F, 12.0F);
                        path.m(17.0F, 15.59F);
                        path.h();
                        m0.d_2.a(builder, path.b, 0, fill);
                        icon = builder.b();
                        a.a_2.d = icon;
                    }
                    // Passes null as the description, so unlike every other icon in this class it
                    // carries no text; the tint is the error color fetched through the composer.
                    K.v1_2.a(icon, null, null, GroupAdminState.errorColor(composer25), composer25, 48, 4);
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) obj;
                // The empty-content instance draws nothing at all: when the guard does not skip,
                // control falls straight through to the return, so using it leaves its slot in the
                // layout empty.
                if ((((Number) obj2).intValue() & 3) == 2 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                } else {
                    K.u3_2.b("Titel", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 131070);
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                } else {
                    K.u3_2.b("Ort", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 131070);
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                } else {
                    K.u3_2.b("Beschreibung", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 131070);
                }
                return unit;
            // Handles index 29 and every index outside 0 to 28, since the switch has no case 29.
            default:
                Composer composer30 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                } else {
                    // The remove vector is cached in v2.H.r and built from a six-node list whose
                    // last node is the shared m0.i_2.b.
                    ImageVector icon = v2.H.r;
                    if (icon == null) {
                        m0.d_2 builder = new m0.d_2("Filled.Remove", false);
                        int fillType = m0.B_2.a;
                        g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                        ArrayList nodes = new ArrayList<>(32);
                        nodes.add(new m0.m_2(19.0F, 13.0F));
                        nodes.add(new m0.k_2(5.0F));
                        nodes.add(new m0.u_2(-2.0F));
                        nodes.add(new m0.q_2(14.0F));
                        nodes.add(new m0.u_2(2.0F));
                        nodes.add(m0.i_2.b);
                        m0.d_2.a(builder, nodes, 0, fill);
                        icon = builder.b();
                        v2.H.r = icon;
                    }
                    // Describes the icon as "Weniger" and tints it with the accent color, the same
                    // color as the Verwalten icon in case 6.
                    K.v1_2.a(icon, "Weniger", null, GroupAdminState.accentColor(composer30), composer30, 48, 4);
                }
                return unit;
        }
    }
}
