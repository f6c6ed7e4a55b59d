package app.ui;

import app.state.ValueSetter;

/**
 * Two-argument body whose behavior is picked by caseIndex; every case reads or captures the single
 * stateValue holder.
 */
public final class ScreenContent implements o2.n_2 {
    public final N.a0_2 stateValue;

    public ScreenContent(N.a0_2 stateValue, int caseIndex) {
        this.caseIndex = caseIndex;
        this.stateValue = stateValue;
    }

    public final int caseIndex;

    private final Object invoke$0(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        // When the low two bits of obj2 equal 2 and composer.y() returns true, only composer.M()
        // runs and nothing else is emitted. Every case opens with this same check.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            m0.e_2 icon;
            // stateValue must hold a non-null Boolean in this case; unboxing null throws
            // NullPointerException. True selects the icon from v4.l_2.y().
            if ((Boolean) this.stateValue.getValue()) {
                icon = v4.l_2.y();
            } else {
                // Builds the outlined map icon once and caches it
                icon = v2.H.w;
                // v2.H.w is static, so the path below runs only while it is null; later calls and
                // other instances reuse the same icon object.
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
                    m0.d_2.a(builder, path.b, 0, fill);
                    icon = builder.b();
                    v2.H.w = icon;
                }
            }
            K.v1_2.a(icon, "Karte", null, 0L, composer, 48, 12);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$1(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The callback is created only when composer.H() returns N.l_2.a. Creation does not
            // depend on stateValue, so whatever H() returns is reused even when this instance
            // holds a different stateValue. The cases below follow this pattern with other
            // callback tags and styles.
            composer.R(-1976968799);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new CollectionUtils(this.stateValue, 22);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, StyleTokens.styleToken37, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$9(Object obj, Object obj2) {
        Object current;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(1647412747);
            current = composer.H();
            if (current == N.l_2.a) {
                current = new StateCallback(this.stateValue, 19);
                composer.b0(current);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) current, null, false, null, null, null, ComposeLambdas.confirmLambda, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$10(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-577748115);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateCallback(this.stateValue, 20);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, ComposeLambdas.themeLambdaB, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$11(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1524556985);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateCallback(this.stateValue, 22);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, ComposeLambdas.deletePollLambda, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$12(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1667677986);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateAction(this.stateValue, 2);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, ThemeTextStyles.labelStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$13(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(1967447878);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateAction(this.stateValue, 24);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, ThemeTokensPrimary.cardBodyStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$14(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1910978908);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateAction(this.stateValue, 27);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, ThemeTokensPrimary.toastErrorStyle, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$2(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(1838718662);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new CollectionUtils(this.stateValue, 23);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, StyleTokens.styleToken21, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$3(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(212902099);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateCallback(this.stateValue, 0);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, StyleTokens.styleToken08, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$4(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // The nested ScreenContentLambda with case 5 is built on every call; nothing is cached
            // in this case.
            ComposeComponents.ListItem("Gruppen", null, V.f_2.b(-665955116, new ScreenContentLambda(this.stateValue, 5), composer), composer, 3078, 6);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$5(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1482872383);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateCallback(this.stateValue, 4);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, StyleTokens.styleToken41, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$6(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // stateValue must hold a String in this case; any other type throws ClassCastException
            // before the field is shown.
            String value = (String) this.stateValue.getValue();
            composer.R(-1482892707);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new ValueSetter(this.stateValue, 11);
                composer.b0(obj3);
            }
            composer.q(false);
            K.J2_2.b(value, (o2.k_2) obj3, null, false, null, null, StyleTokens.styleToken43, null, null, false, null, null, null, true, 0, 0, null, null, composer, 12582960, 12582912, 8257404);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$7(Object obj, Object obj2) {
        Object obj3;
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            composer.R(-1482855129);
            obj3 = composer.H();
            if (obj3 == N.l_2.a) {
                obj3 = new StateCallback(this.stateValue, 5);
                composer.b0(obj3);
            }
            composer.q(false);
            K.F1_2.f((o2.a_2) obj3, null, false, null, null, null, StyleTokens.styleToken45, composer, 805306374, 510);
        }
        return Z1.A_2.a;
    }

    private final Object invoke$8(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.y()) {
            composer.M();
        } else {
            // Shows only a character counter: a 42-character value gives "42/500". The value is
            // neither cut nor checked against 500 here, and a null value throws on length().
            K.u3_2.b(((String) this.stateValue.getValue()).length() + "/500", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
        }
        return Z1.A_2.a;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0 to 13 map to their own method; every other value, negative ones included, falls
        // through to invoke$14.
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
