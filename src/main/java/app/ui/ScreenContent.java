/*
 * Supplies composable content for fifteen cases chosen by caseIndex, all driven by one
 * MutableState. Each case first checks the incoming flags and skips when allowed. Otherwise, case
 * 0 shows an icon chosen by the boolean state, case 4 emits a "Gruppen" list item, case 6 passes
 * the string value and a remembered ValueSetter to K.J2_2.b, and case 8 passes an "n/500" string
 * to K.u3_2.b. Every other case remembers a PreferenceSetter with its own tag and passes it to
 * K.F1_2.f with a case-specific style. Each remembered callback lives in a replace group with a
 * distinct key.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.state.ValueSetter;

public final class ScreenContent implements Function2 {
    /**
     * The only state all cases share, and its type depends on the case. It must hold a Boolean for
     * case 0 and a String for cases 6 and 8; the other cases only hand it on.
     */
    public final MutableState stateValue;

    public ScreenContent(MutableState stateValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateValue = stateValue;
    }

    /**
     * Stored first in the constructor and never validated. Values 0 to 13 select their own case;
     * every other value, including negatives, selects case 14.
     */
    public final int caseIndex;

    private final Object invoke$0(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of obj2 equal 2 and composer.getSkipping() returns true, only composer.skipToGroupEnd()
        // runs and nothing else is emitted. Every case opens with this same check.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ImageVector icon;
            // A true state picks v4.l_2.y(); false picks the vector built below. The cast means
            // the state must hold a Boolean in this case.
            if ((Boolean) this.stateValue.getValue()) {
                icon = v4.l_2.y();
            } else {
                // Builds the outlined map icon once and caches it
                icon = v2.H.w;
                // v2.H.w is a static field shared by every instance and case. The first
                // false-state composition fills it, and later ones skip the path building
                // entirely.
                if (icon == null) {
                    m0.d_2 builder = new m0.d_2("Outlined.Map", false);
                    int defaultFillType = m0.B_2.a;
                    g0.Q_2 fill = new g0.Q_2(g0.v_2.b);
                    N.m0_2 path = B.b0_2.f(20.5F, 3.0F, -0.16F, 0.03F);
                    path.m(15.0F, 5.1F);
                    path.m(9.0F, 3.0F);
                    path.m(3.36F, 4.9F);
                    path.j(-0.21F, 0.07F, -0.36F, 0.25F, -0.36F, 0.48F);
                    path.m(3.0F, 20.5F);
                    path.j(0.0F, 0.28F, 0.22F, 0.5F, 0.5F, 0.5F);
                    path.n(0.16F, -0.03F);
                    path.m(9.0F, 18.9F);
                    path.n(6.0F, 2.1F);
                    path.n(5.64F, -1.9F);
                    path.j(0.21F, -0.07F, 0.36F, -0.25F, 0.36F, -0.48F);
                    path.m(21.0F, 3.5F);
                    path.j(0.0F, -0.28F, -0.22F, -0.5F, -0.5F, -0.5F);
                    path.h();
                    path.o(10.0F, 5.47F);
                    path.n(4.0F, 1.4F);
                    path.u(11.66F);
                    B.b0_2.t(path, -4.0F, -1.4F, 10.0F, 5.47F);
                    path.o(5.0F, 6.46F);
                    path.n(3.0F, -1.01F);
                    path.u(11.7F);
                    B.b0_2.t(path, -3.0F, 1.16F, 5.0F, 6.46F);
                    path.o(19.0F, 17.54F);
                    path.n(-3.0F, 1.01F);
                    path.m(16.0F, 6.86F);
                    path.n(3.0F, -1.16F);
                    path.u(11.84F);
                    path.h();
                    // All segments are appended before the path is added to the builder, and the
                    // cache is assigned only after builder.b() returns, so v2.H.w never holds a
                    // partly built vector.
                    m0.d_2.a(builder, path.b, 0, fill);
                    icon = builder.b();
                    v2.H.w = icon;
                }
            }
            // Both branches end here, and "Karte" is passed as the second argument for either
            // icon, so it does not change with the state.
            K.v1_2.a(icon, "Karte", null, 0L, composer, 48, 12);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 1 uses tag 22 and StyleTokens.styleToken37. Tags do not follow the case index, so read
     * each case's tag rather than deriving it from caseIndex.
     */
    private final Object invoke$1(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The callback is created only when composer.rememberedValue() returns N.l_2.a. Creation does not
            // depend on stateValue, so whatever H() returns is reused even when this instance
            // holds a different stateValue. The cases below follow this pattern with other
            // callback tags and styles.
            composer.startReplaceGroup(-1976968799);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 22);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, StyleTokens.styleToken37, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 9 uses tag 19 and ComposeLambdas.confirmLambda. The remembered value is cast to
     * Function0, so only a Function0 may ever be stored in this group.
     */
    private final Object invoke$9(Object obj, Object obj2) {
        Object current;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1647412747);
            current = composer.rememberedValue();
            if (current == N.l_2.a) {
                current = new PreferenceSetter(this.stateValue, 19);
                composer.updateRememberedValue(current);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) current, null, false, null, null, null, ComposeLambdas.confirmLambda, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 10 uses tag 20 and ComposeLambdas.themeLambdaB, under its own group key.
     */
    private final Object invoke$10(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-577748115);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 20);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, ComposeLambdas.themeLambdaB, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 11 uses tag 22, the same as case 1, with ComposeLambdas.deletePollLambda. Both build
     * PreferenceSetter from stateValue and 22, and they differ only in group key and style
     * argument.
     */
    private final Object invoke$11(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1524556985);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 22);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, ComposeLambdas.deletePollLambda, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 12 uses tag 2 and ThemeTextStyles.labelStyle.
     */
    private final Object invoke$12(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1667677986);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 2);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, ThemeTextStyles.labelStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 13 uses tag 24 and ThemeTokensPrimary.cardBodyStyle.
     */
    private final Object invoke$13(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1967447878);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 24);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, ThemeTokensPrimary.cardBodyStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 14, also reached by any caseIndex outside 0 to 13, uses tag 27 and
     * ThemeTokensPrimary.toastErrorStyle.
     */
    private final Object invoke$14(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1910978908);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 27);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, ThemeTokensPrimary.toastErrorStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 2 uses tag 23 and StyleTokens.styleToken21.
     */
    private final Object invoke$2(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1838718662);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 23);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, StyleTokens.styleToken21, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 3 uses tag 0 and StyleTokens.styleToken08; this tag 0 has nothing to do with case 0.
     */
    private final Object invoke$3(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(212902099);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 0);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, StyleTokens.styleToken08, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 4's third argument comes from V.f_2.b with key -665955116, around a ScreenContentBlock
     * that wraps ScreenContentLambda with tag 5. No replace group is opened here, so this method
     * remembers nothing itself.
     */
    private final Object invoke$4(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ComposeComponents.ListItem("Gruppen", null, (kotlin.jvm.functions.Function3) V.f_2.b(-665955116, new ScreenContentBlock(new ScreenContentLambda(this.stateValue, 5)), composer), composer, 3078, 6);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 5 uses tag 4 and StyleTokens.styleToken41.
     */
    private final Object invoke$5(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1482872383);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 4);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, StyleTokens.styleToken41, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 6 reads the String before opening the replace group, so the value is fetched on every
     * composition, while the ValueSetter with tag 11 is created only once for this group.
     */
    private final Object invoke$6(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String value = (String) this.stateValue.getValue();
            composer.startReplaceGroup(-1482892707);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new ValueSetter(this.stateValue, 11);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            // The current text goes first and the remembered setter second, so each recomposition
            // passes fresh text together with the same setter instance.
            K.J2_2.b(value, (Function1) obj3, null, false, null, null, StyleTokens.styleToken43, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257404);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 7 uses tag 5 and StyleTokens.styleToken45.
     */
    private final Object invoke$7(Object obj, Object obj2) {
        Object obj3;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1482855129);
            obj3 = composer.rememberedValue();
            if (obj3 == N.l_2.a) {
                obj3 = new PreferenceSetter(this.stateValue, 5);
                composer.updateRememberedValue(obj3);
            }
            composer.endReplaceGroup();
            K.F1_2.f((Function0) obj3, null, false, null, null, null, StyleTokens.styleToken45, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    /**
     * Case 8 shows the state's character count over a fixed 500: "hello" gives "5/500" and an
     * empty string gives "0/500". The count is not capped, so 620 characters give "620/500". The
     * state must hold a non-null String.
     */
    private final Object invoke$8(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            K.u3_2.b(((String) this.stateValue.getValue()).length() + "/500", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                return this.invoke$0(obj, obj2);
            case 1:
                return this.invoke$1(obj, obj2);
            case 2:
                return this.invoke$2(obj, obj2);
            case 3:
                return this.invoke$3(obj, obj2);
            case 4:
                return this.invoke$4(obj, obj2);
            case 5:
                return this.invoke$5(obj, obj2);
            case 6:
                return this.invoke$6(obj, obj2);
            case 7:
                return this.invoke$7(obj, obj2);
            case 8:
                return this.invoke$8(obj, obj2);
            case 9:
                return this.invoke$9(obj, obj2);
            case 10:
                return this.invoke$10(obj, obj2);
            case 11:
                return this.invoke$11(obj, obj2);
            case 12:
                return this.invoke$12(obj, obj2);
            case 13:
                return this.invoke$13(obj, obj2);
            default:
                return this.invoke$14(obj, obj2);
        }
    }
}
